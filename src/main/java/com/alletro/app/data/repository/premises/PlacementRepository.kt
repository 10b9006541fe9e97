package com.alletro.app.data.repository.premises

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Connectivity
import com.alletro.app.data.UserLocalDatasource
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.networking.user.UserRemoteDatasource
import com.alletro.app.data.model.PaymentHistoryModel
import com.alletro.app.data.model.Placement
import com.alletro.sdk.services.main.AlletroService
import com.google.gson.Gson

/**
 * The user's placements and payment history for the payments tab. The placements themselves are
 * kept by the sdk.
 */
class PlacementRepository(
    private val userRemoteDatasource: UserRemoteDatasource,
    private val userLocalDatasource: UserLocalDatasource,
    private val dao: UserDao,
    private val connectivity: Connectivity,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
) {

    /** The placements the sdk has loaded, as filter items. */
    fun getPlacements(): List<Placement> =
        AlletroService.placementsRepository.getCachedPlacements().map { Placement(it.id, it.name) }

    /** The orders of the user; null bounds and empty lists filter nothing. */
    suspend fun getOrderList(
        dateGte: String?,
        dateLte: String?,
        placements: List<String>,
        services: List<String>,
        suppliers: List<String>,
    ): Result<List<PaymentHistoryModel>> = runCatching {
        val response = userRemoteDatasource.getOrderList(dateGte, dateLte, placements, services, suppliers, null)
        gson.fromJson(response.data, Array<PaymentHistoryModel>::class.java).toList()
    }
}
