package com.alletro.app.data.repository.premises

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Connectivity
import com.alletro.app.data.UserLocalDatasource
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.networking.user.UserRemoteDatasource
import com.google.gson.Gson

/**
 * The user's placements for the payments tab. The placements themselves are kept by the sdk; the
 * calls of this repository come with the payments screens (pending issue).
 */
class PlacementRepository(
    private val userRemoteDatasource: UserRemoteDatasource,
    private val userLocalDatasource: UserLocalDatasource,
    private val dao: UserDao,
    private val connectivity: Connectivity,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
)
