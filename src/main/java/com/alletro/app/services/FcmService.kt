/*
 * Turns Firebase Messaging's callback-based token fetch into a suspend function that returns a
 * Result instead of throwing. The call starts on the io dispatcher. The coroutine then waits until
 * the task's completion listener resumes it once, with success or failure.
 */
package com.alletro.app.services

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FcmService(
    private val dispatchersProvider: DispatcherProvider
) {
    suspend fun getToken(): Result<String> {
        return withContext(dispatchersProvider.io) {
            suspendCoroutine { cont ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        val error = task.exception
                        // A failed task that carries no exception is still reported as a failure,
                        // with a generic message.
                        cont.resume(Result.failure(error ?: Exception("Unknown exception")))
                    } else {
                        val result = task.result
                        cont.resume(Result.success(result.toString()))
                    }
                }
            }
        }
    }
}
