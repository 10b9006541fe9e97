package com.alletro.app.data.repository.premises

import android.content.SharedPreferences
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Connectivity
import com.alletro.app.data.networking.dadata.DaDataRemote
import com.google.gson.Gson

/**
 * Address suggestions (DaDataRemote). No screen of the app asks for them now: the sdk's placement
 * screens have their own.
 */
class DaDataRepository(
    private val daDataRemote: DaDataRemote,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
    private val connectivity: Connectivity,
    private val sharedPreferences: SharedPreferences
)
