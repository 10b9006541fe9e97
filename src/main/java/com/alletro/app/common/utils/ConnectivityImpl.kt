/*
 * Answers from ConnectivityManager's active network info: true only when an active network exists
 * and reports connected, false when none exists.
 */
package com.alletro.app.common.utils

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityImpl(private val context: Context) : Connectivity {

    @Suppress("DEPRECATION")
    override fun hasNetworkAccess(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
