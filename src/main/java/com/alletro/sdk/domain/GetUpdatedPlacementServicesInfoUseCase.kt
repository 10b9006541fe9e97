/*
 * Builds the service list for one placement by joining a refreshed placement with its services.
 * First it fetches the placement, passing the update flag through, and then the placement's
 * services with accounts; a failure from either returns that failure at once. Each service account
 * is resolved to a full service by id and paired with a matching account from the placement.
 */
package com.alletro.sdk.domain

import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.services.ServiceRepository
import com.alletro.sdk.models.services.ServiceInfo

import javax.inject.Inject

internal class GetUpdatedPlacementServicesInfoUseCase @Inject constructor(
    private val serviceRepository: ServiceRepository,
    private val placementsRepository: PlacementsRepository,
) {

    suspend operator fun invoke(placementId: String, update: Boolean): Result<List<ServiceInfo>> {
        val full = placementsRepository
            .getUpdatedPlacement(placementId, update)
            .getOrElse { return Result.failure(it) }

        // A failed services fetch is returned as a failure too.
        val accounts = serviceRepository
            .getPlacementServicesWithAccount(placementId)
            .getOrElse { return Result.failure(it) }

        return Result.success(
            accounts
                .mapNotNull { account ->
                    Pair(
                        first = serviceRepository.getServiceByIdOrNull(account.id) ?: return@mapNotNull null,
                        second = full.accounts.find { it.id == account.accountInfo?.id },
                    )
                }
                .map { (service, account) ->
                    ServiceInfo(
                        id = service.id,
                        name = service.name,
                        iconUrl = service.iconUrl,
                        account = account,
                    )
                }
        )
    }

}
