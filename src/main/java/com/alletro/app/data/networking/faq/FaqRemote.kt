/*
 * Suspending contract returning a ParentYoutube for a playlist identifier and key.
 */
package com.alletro.app.data.networking.faq

import com.alletro.app.data.model.ParentYoutube

interface FaqRemote {

    suspend fun getVideo(playlist: String, key: String): ParentYoutube
}
