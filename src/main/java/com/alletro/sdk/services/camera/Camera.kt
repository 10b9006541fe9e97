/*
 * Pairs a camera2 camera id with its characteristics.
 */
package com.alletro.sdk.services.camera

import android.hardware.camera2.CameraCharacteristics

data class Camera(
    val id: String,
    val characteristics: CameraCharacteristics,
)
