package com.alletro.app.data.model

/**
 * State of a flow-based request: loading, its value, a failure, or an error body from the server.
 */
sealed class ResultOld<out T> {
    data object Loading : ResultOld<Nothing>()
    data class Success<out T>(val data: T) : ResultOld<T>()
    data class Error(val exception: Exception) : ResultOld<Nothing>()
    data class ErrorResponse<out T>(val data: T) : ResultOld<T>()

    companion object {
        fun <T> loading(): ResultOld<T> = Loading
        fun <T> success(data: T): ResultOld<T> = Success(data)
        fun <T> error(exception: Exception): ResultOld<T> = Error(exception)
        fun <T> errorResponse(data: T): ResultOld<T> = ErrorResponse(data)
    }
}
