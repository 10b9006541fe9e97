/*
 * Torch control on the deprecated android.hardware.Camera API, usable only below API 23.
 * toggleTorch sets the flash mode through the camera's Parameters and starts or stops preview,
 * then mirrors the requested state into isTorchEnabled. isTorchAvailable always reports false.
 */
package com.alletro.sdk.services.camera

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("DEPRECATION")
class TorchServiceLegacyImpl : TorchService {
    private var camera: android.hardware.Camera? = null
    private val _isTorchEnabled = MutableStateFlow(false)

    init {
        // Construction throws on API 23 (M) and above.
        if (SDK_INT >= Build.VERSION_CODES.M) {
            throw UnsupportedOperationException("TorchServiceLegacyImpl предназначен только для API ниже 23")
        }
    }

    override fun toggleTorch(enable: Boolean): Result<Unit> {
        return try {
            // With no camera the block is skipped and success is still returned, leaving
            // isTorchEnabled unchanged.
            camera?.let {
                val parameters = it.parameters
                if (enable) {
                    parameters.flashMode = android.hardware.Camera.Parameters.FLASH_MODE_TORCH
                    it.parameters = parameters
                    it.startPreview()
                } else {
                    parameters.flashMode = android.hardware.Camera.Parameters.FLASH_MODE_OFF
                    it.parameters = parameters
                    it.stopPreview()
                    // Turning the torch off also releases the camera object.
                    it.release()
                }
                // Only reached after the parameter and preview calls succeed; a thrown exception
                // leaves the previous value.
                _isTorchEnabled.value = enable
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun release() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    override val isTorchEnabled = _isTorchEnabled.asStateFlow()

    override val isTorchAvailable: Boolean
        get() = false
}
