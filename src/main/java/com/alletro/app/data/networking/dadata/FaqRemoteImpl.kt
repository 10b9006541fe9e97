/*
 * Returns FaqService's ParentYoutube result for a playlist and key, running the request on the
 * provider's default dispatcher.
 */
package com.alletro.app.data.networking.dadata

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.model.ParentYoutube
import com.alletro.app.data.networking.faq.FaqRemote
import com.alletro.app.data.networking.faq.FaqService

import kotlinx.coroutines.withContext

class FaqRemoteImpl(
        private val dispatcherProvider: DispatcherProvider,
        private val faqService: FaqService
) : FaqRemote {

    /**
     * The literal "snippet" and 30 are always sent alongside the caller's playlist and key, in
     * that argument order.
     */
    override suspend fun getVideo(playlist: String, key: String): ParentYoutube =
            withContext(dispatcherProvider.default) { faqService.getVideoFaq("snippet",playlist,key,30) }


}
