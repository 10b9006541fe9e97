/*
 * Drives the flashlight through camera2's CameraManager. At construction it reads every camera's
 * characteristics and keeps the first one whose FLASH_INFO_AVAILABLE is true. It also registers a
 * torch callback. toggleTorch sets torch mode on that camera, while the callback feeds
 * isTorchEnabled. release unregisters the callback and drops the cameras.
 */
package com.alletro.sdk.services.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TorchServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : TorchService {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private var cameras = cameraManager.cameraIdList.map {
        Camera(it, cameraManager.getCameraCharacteristics(it))
    }
    /**
     * Null when no camera reports a flash; toggleTorch then returns a failure.
     */
    private var cameraWithTorch: Camera? = cameras.firstOrNull {
        it.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
    }

    private val _isTorchEnabled = MutableStateFlow(false)
    override val isTorchEnabled = _isTorchEnabled.asStateFlow()

    /**
     * Both an exception from setTorchMode and a missing torch camera come back as Result.failure;
     * isTorchEnabled is only updated by the callback.
     */
    override fun toggleTorch(enable: Boolean): Result<Unit> {
        return try {
            cameraWithTorch?.let {
                cameraManager.setTorchMode(it.id, enable)
            } ?: throw IllegalArgumentException("Camera with torch not found")
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun release() {
        torchCallback?.let { cameraManager.unregisterTorchCallback(it) }
        torchCallback = null
        cameraWithTorch = null
        cameras = listOf()
    }

    /**
     * Computed once during construction, after cameraWithTorch has been chosen.
     */
    override val isTorchAvailable = cameraWithTorch != null

    /**
     * Must be declared before init: initializers and init blocks run in source order, so a null
     * initializer placed after init would overwrite the registered callback.
     */
    private var torchCallback: CameraManager.TorchCallback? = null

    init {
        cameraManager.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                Log.i("Torch", "onTorchModeChanged cameraId: $cameraId enabled: $enabled")
                super.onTorchModeChanged(cameraId, enabled)
                // Torch events from other cameras are ignored.
                if (cameraWithTorch?.id == cameraId) {
                    _isTorchEnabled.value = enabled
                }
            }
        }.also { torchCallback = it }, null)
    }
}
