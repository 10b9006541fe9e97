/*
 * Records microphone audio into a file with the platform MediaRecorder, keeping one recorder and
 * its output path between calls. startRecording builds and starts the recorder. stopRecording or
 * cancelRecording then stops and releases it. stopRecording returns the path, while
 * cancelRecording drops it.
 */
package com.alletro.sdk.services.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AudioRecorder @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private var mediaRecorder: MediaRecorder? = null

    /**
     * Set inside startRecording and cleared by both stop paths; stopRecording's requireNotNull
     * throws IllegalArgumentException if it is null.
     */
    private var _pathToAudioFile: String? = null

    val defaultTempAudioRecordingPath: String =
        "${context.externalCacheDir?.absolutePath}/last_audio_record.flac"

    fun startRecording(pathToAudioFile: String = defaultTempAudioRecordingPath) {
        val recorder = createMediaRecorder()
        try {
            // The calls run in the order MediaRecorder's state rules need: source, then format,
            // then output file and encoder, then prepare before start.
            mediaRecorder = recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                _pathToAudioFile = pathToAudioFile
                setOutputFile(pathToAudioFile)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

                prepare()
                start()
            }
        } catch (e: Exception) {
            // Releases the recorder that failed, then rethrows; mediaRecorder keeps its earlier
            // value because the assignment only happens after apply returns.
            recorder.release()
            throw e
        }
    }

    fun cancelRecording() {
        mediaRecorder?.apply {
            stop()
            release()
        }
        mediaRecorder = null
        _pathToAudioFile = null
    }

    fun stopRecording(): String {
        mediaRecorder?.apply {
            stop()
            release()
        }
        mediaRecorder = null
        return requireNotNull(_pathToAudioFile).also { _pathToAudioFile = null }
    }

    @Suppress("DEPRECATION")
    private fun createMediaRecorder(): MediaRecorder {
        // The Context constructor exists only from API 31 (S); older versions use the deprecated
        // no-argument one.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            MediaRecorder()
        } else {
            MediaRecorder(context)
        }
    }
}
