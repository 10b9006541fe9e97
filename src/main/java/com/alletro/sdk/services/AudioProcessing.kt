/*
 * Reads an audio source's duration from its metadata, then decodes its first audio track and
 * reduces the samples to a list of peak absolute amplitudes, one per window. getAudioInfo runs
 * both steps on the injected dispatcher and wraps any exception in a failed Result. A
 * MediaExtractor feeds compressed samples into a MediaCodec decoder in a synchronous polling loop
 * that drains decoded output on the same pass. Every extractor, retriever and codec is released in
 * a finally block, even when decoding throws.
 */
package com.alletro.sdk.services

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AudioProcessing
    @Inject
    constructor(
        private val ioDispatcher: CoroutineDispatcher,
    ) {
        suspend fun getAudioInfo(identifier: String) =
            withContext(ioDispatcher) {
                // The source is opened twice, once for duration and once for decoding. A failure
                // in either step makes the whole Result a failure.
                runCatching {
                    val durationMs = getDuration(identifier)
                    val amplitudes = extractAmplitudes(identifier)
                    return@runCatching AudioInfo(identifier, amplitudes, durationMs)
                }
            }

        private fun getDuration(identifier: String): Int {
            val mmr = MediaMetadataRetriever()
            try {
                // This overload takes request headers, and none are given.
                mmr.setDataSource(identifier, mapOf())
                val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Missing duration metadata yields 0, while a non-numeric value throws and reaches
                // the caller as a failed Result.
                return durationStr?.toInt() ?: 0
            } finally {
                mmr.release()
            }
        }

        private fun extractAmplitudes(identifier: String): List<Int> {
            val extractor = MediaExtractor()
            var audioTrackIndex = -1
            var format: MediaFormat? = null
            try {
                extractor.setDataSource(identifier)
                // Only the first track whose MIME type starts with "audio/" is used, and every
                // later track is ignored.
                for (i in 0 until extractor.trackCount) {
                    val fmt = extractor.getTrackFormat(i)
                    val mime = fmt.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("audio/") == true) {
                        audioTrackIndex = i
                        format = fmt
                        break
                    }
                }
                // A source with no audio track gives an empty list rather than a failure.
                if (audioTrackIndex < 0 || format == null) {
                    return emptyList()
                }
                extractor.selectTrack(audioTrackIndex)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: return emptyList()
                val sampleRate =
                    if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                        format.getInteger(
                            MediaFormat.KEY_SAMPLE_RATE,
                        )
                    } else {
                        // fallback
                        44100
                    }
                // A missing channel count is treated as mono.
                val channels =
                    if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                        format.getInteger(
                            MediaFormat.KEY_CHANNEL_COUNT,
                        )
                    } else {
                        1
                    }
                val msPerSample = 100
                // This is the number of interleaved samples in a 100 ms window, not per
                // millisecond. For example, 44100 Hz stereo gives 44100*2*100/1000 = 8820. If rate
                // times channels is below 10 the value is 0, and every sample becomes its own
                // entry.
                val samplesPerMs = (sampleRate * channels) * msPerSample / 1000
                val codec = MediaCodec.createDecoderByType(mime)
                // If configure or start fails, the codec is freed here because the finally below
                // has not been entered yet. The exception is then rethrown.
                try {
                    codec.configure(format, null, null, 0)
                    codec.start()
                } catch (e: Exception) {
                    codec.release()
                    throw e
                }

                val amplitudes = mutableListOf<Int>()
                var sampleCounter = 0
                var maxAmplitudeCurrentWindow = 0
                var sawEOS = false
                var inputDone = false
                val bufferInfo = MediaCodec.BufferInfo()

                try {
                    while (!sawEOS) {
                        // Once end of stream has been queued, no more input is requested, but the
                        // loop keeps draining output. The timeout is 10 ms.
                        val inputBufferIndex = if (inputDone) -1 else codec.dequeueInputBuffer(10000L)
                        if (inputBufferIndex >= 0) {
                            val inputBuffer = codec.getInputBuffer(inputBufferIndex)!!
                            val sampleSize = extractor.readSampleData(inputBuffer, 0)
                            // A negative size means the extractor is exhausted, so an empty buffer
                            // flagged end of stream tells the decoder no more input follows.
                            if (sampleSize < 0) {
                                codec.queueInputBuffer(
                                    inputBufferIndex,
                                    0,
                                    0,
                                    0,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM,
                                )
                                inputDone = true
                            } else {
                                val presentationTimeUs = extractor.sampleTime
                                codec.queueInputBuffer(
                                    inputBufferIndex,
                                    0,
                                    sampleSize,
                                    presentationTimeUs,
                                    0,
                                )
                                extractor.advance()
                            }
                        }
                        // Negative results, such as a timeout or an output format change, are
                        // skipped and the loop polls again.
                        val outputIndex = codec.dequeueOutputBuffer(bufferInfo, 10000L)
                        if (outputIndex >= 0) {
                            val outputBuffer = codec.getOutputBuffer(outputIndex)!!
                            // Output is read as 16-bit little-endian samples. The low byte is
                            // masked unsigned and the high byte keeps its sign. For example, bytes
                            // 0x34 and 0xFF give -256 or 0x34 = -204, which is stored as 204.
                            val shortSampleCount = bufferInfo.size / 2
                            for (i in 0 until shortSampleCount) {
                                val l = outputBuffer.get().toInt() and 0xFF
                                val h = outputBuffer.get().toInt() shl 8
                                val sample = l or h
                                val absVal = abs(sample)
                                if (absVal > maxAmplitudeCurrentWindow) {
                                    maxAmplitudeCurrentWindow = absVal
                                }
                                sampleCounter++
                                if (sampleCounter >= samplesPerMs) {
                                    amplitudes.add(maxAmplitudeCurrentWindow)
                                    maxAmplitudeCurrentWindow = 0
                                    sampleCounter = 0
                                }
                            }
                            codec.releaseOutputBuffer(outputIndex, false)
                        }
                        // The loop ends only when the decoder returns a buffer carrying the
                        // end-of-stream flag that was queued on input.
                        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            sawEOS = true
                        }
                    }
                    // A trailing partial window is kept, so a clip shorter than one window still
                    // yields one entry.
                    if (sampleCounter > 0) {
                        amplitudes.add(maxAmplitudeCurrentWindow)
                    }
                } finally {
                    // The decoder is stopped and released whether decoding finished or threw, and
                    // the outer finally then frees the extractor.
                    codec.stop()
                    codec.release()
                }
                return amplitudes
            } finally {
                extractor.release()
            }
        }
    }
