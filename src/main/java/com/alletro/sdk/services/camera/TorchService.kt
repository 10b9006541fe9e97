package com.alletro.sdk.services.camera

import kotlinx.coroutines.flow.StateFlow

interface TorchService {
    /**
     * @param enable флаг включения флеша
     * @return Result.success(Unit) в случае если фонарик удалось включить выключить,
     *  Result.failure(исключение) в противном случае
     */
    fun toggleTorch(enable: Boolean): Result<Unit>

    /**
     * After release, toggleTorch no longer changes the torch in either shown implementation.
     */
    fun release()

    /**
     * Starts as false in both shown implementations.
     */
    val isTorchEnabled: StateFlow<Boolean>

    /**
     * Есть ли доступная камера со вспышкой
     */
    val isTorchAvailable: Boolean
}
