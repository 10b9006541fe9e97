/*
 * Runs each placements API call on the network service's dispatcher and turns the answer into a
 * Result. Each method builds request DTOs from domain models, calls PlacementsApi, takes the
 * response's data field and maps the DTOs back to models inside Result.success. Any Exception
 * thrown on the way becomes a failure through networkService.toFailureResult. The class keeps no
 * state beyond its two injected dependencies, so its methods need no call order.
 */
package com.alletro.sdk.data.placements.remote

import com.alletro.sdk.data.placements.remote.dto.AccountConnectionFormDto
import com.alletro.sdk.data.placements.remote.dto.PlacementCreationFormDto
import com.alletro.sdk.data.placements.remote.dto.PlacementDto
import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.accounts.Account
import com.alletro.sdk.models.accounts.AccountConnectionForm
import com.alletro.sdk.models.placements.MeterYearConsumptionHistory
import com.alletro.sdk.models.placements.Placement
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.models.placements.PlacementsWithMinTax
import com.alletro.sdk.ui.placements.createplacement.PlacementCreationForm

import java.net.ProtocolException

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class PlacementsRemoteDatasource @Inject constructor(
    private val placementsApi: PlacementsApi,
    private val networkService: NetworkService
) {

    /**
     * When updateAccounts is true the force-update endpoint is used, otherwise the plain list
     * endpoint; both give the same shape, whose minTax is passed on as minTaxCopecks and whose
     * placement DTOs are each mapped with toPlacement.
     */
    suspend fun getPlacements(updateAccounts: Boolean): Result<PlacementsWithMinTax> = withContext(networkService.dispatcher) {
        try {
            with(placementsApi) { if (updateAccounts) getPlacementsAccountsForceUpdate() else getPlacements() }.data.let {
                Result.success(PlacementsWithMinTax(
                    minTaxCopecks = it.minTax,
                    placements = it.placements.map { dto -> dto.toPlacement() }
                ))
            }
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    /**
     * The update flag only picks the endpoint: true asks for a refreshed placement, false reads
     * the placement as stored; both answers are unwrapped the same way.
     */
    suspend fun getUpdatedPlacement(placementId: String, update: Boolean): Result<Placement> = withContext(networkService.dispatcher) {
        try {
            with(placementsApi) { if (update) getUpdatedPlacement(placementId) else getPlacement(placementId) }
                .data.placementDto.toPlacement()
                .let { Result.success(it) }
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    /**
     * The id travels as its own argument beside the DTO built from the full placement, and the
     * placement the server returns is mapped back and handed to the caller.
     */
    suspend fun updatePlacement(placement: PlacementFull): Result<Placement> = withContext(networkService.dispatcher) {
        try {
            placementsApi.updatePlacement(PlacementDto.toDto(placement), placement.id)
                .data.placementDto.toPlacement()
                .let { Result.success(it) }
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    /**
     * Only the id of the new placement is returned, taken from the creation result in the response
     * data.
     */
    suspend fun createPlacement(placementCreationForm: PlacementCreationForm): Result<String> = withContext(networkService.dispatcher) {
        try {
            placementsApi.createPlacement(PlacementCreationFormDto.toDto(placementCreationForm))
                .data.placementCreationResult.id
                .let { Result.success(it) }
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    suspend fun connectAccountToPlacement(placementId: String, accountConnectionForm: AccountConnectionForm): Result<Account> = withContext(networkService.dispatcher) {
        try {
            // with(AccountConnectionFormDto) puts that object's toDto extension in scope so it can
            // be called on the domain form.
            placementsApi.connectAccountToPlacement(placementId, with(AccountConnectionFormDto) { accountConnectionForm.toDto() })
                .data.accountDto.toAccount()
                .let { Result.success(it) }
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    suspend fun getMeterHistory(meterId: String): Result<List<MeterYearConsumptionHistory>> = withContext(networkService.dispatcher) {
        try {
            // Each yearly history entry is mapped with toModel; an empty list from the server
            // gives a success holding an empty list.
            placementsApi.getMeterHistory(meterId).data.map { it.toModel() }
                .let { Result.success(it) }
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    suspend fun deletePlacement(placementId: String): Result<Unit> = withContext(networkService.dispatcher) {
        try {
            // The response is not read; success depends only on the call returning without an
            // exception.
            placementsApi.deletePlacement(placementId)
            Result.success(Unit)
        } catch (e: Exception) {
            // A ProtocolException on delete still counts as success
            if (e is ProtocolException) {
                Result.success(Unit)
            } else {
                networkService.toFailureResult(e)
            }
        }
    }

}
