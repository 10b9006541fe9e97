/*
 * Keeps whether the payment alert was accepted and fetches a FAQ video. The flag is read and
 * written in SharedPreferences on the IO dispatcher, and the video comes from faqRemote as a flow
 * of loading then success or error.
 */
package com.alletro.app.data.repository.user

import android.content.SharedPreferences
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Connectivity
import com.alletro.app.data.model.ParentYoutube
import com.alletro.app.data.model.ResultOld
import com.alletro.app.data.networking.faq.FaqRemote
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FaqRepository(
    private val faqRemote: FaqRemote,
    private val dispatcherProvider: DispatcherProvider,
    private val connectivity: Connectivity,
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        /**
         * The getter and setter share this key, and the getter reads false until a value has been
         * written.
         */
        private const val IS_PAYMENT_ALERT_ACCEPTED_KEY = "is_payment_alert_accepted"
    }

    suspend fun getPaymentAlertAccepted(): Boolean {
        return withContext(dispatcherProvider.io) {
            sharedPreferences.getBoolean(IS_PAYMENT_ALERT_ACCEPTED_KEY, false)
        }
    }

    suspend fun setPaymentAlertAccepted(isAccepted: Boolean) {
        withContext(dispatcherProvider.io) {
            // apply() writes to disk in the background, so this returns before the write has
            // finished.
            sharedPreferences.edit().putBoolean(IS_PAYMENT_ALERT_ACCEPTED_KEY, isAccepted).apply()
        }
    }

        fun getVideo(playlist: String, key: String): Flow<ResultOld<ParentYoutube>> = flow{
        try {
            // With no network the flow ends without emitting anything, not even loading.
            if (!connectivity.hasNetworkAccess()) return@flow
            emit(ResultOld.loading())
            emit(ResultOld.success(faqRemote.getVideo(playlist, key)))
        }catch (e: Exception){
            e.printStackTrace()
            emit(ResultOld.Error(e))
        }
    }
}
