/*
 * Builds a PlacementFull from a Placement by copying its fields, converting each account with the
 * injected account mapper and attaching placement images read from the local datasource by
 * placement id. When the datasource has nothing stored for that id, its default images are saved
 * under the id and then used, so the stored entry exists before the result is returned.
 */
package com.alletro.sdk.data.placements.mapper

import com.alletro.sdk.data.SuspendMapper
import com.alletro.sdk.data.accounts.mapper.AccountToAccountFullMapper
import com.alletro.sdk.data.placements.local.PlacementsLocalDatasource
import com.alletro.sdk.models.placements.Placement
import com.alletro.sdk.models.placements.PlacementFull
import javax.inject.Inject

internal class PlacementToPlacementFullMapper @Inject constructor(
    private val placementsLocalDatasource: PlacementsLocalDatasource,
    private val accountToAccountFullMapper: AccountToAccountFullMapper
) : SuspendMapper<Placement, PlacementFull> {

    override suspend fun transform(source: Placement): PlacementFull {
        val defaultPlacementImages = placementsLocalDatasource.getPlacementImage(source.id)
            ?: run {
                placementsLocalDatasource.savePlacementImage(
                    source.id,
                    placementsLocalDatasource.defaultPlacementImages
                )
                placementsLocalDatasource.defaultPlacementImages
            }

        return PlacementFull(
            id = source.id,
            name = source.name,
            ownerFullName = source.ownerFullName,
            managementCompany = source.managementCompany,
            accounts = source.accounts.map { accountToAccountFullMapper.transform(it) },
            consumerId = source.consumerId,
            supplierName = source.supplierName,
            createdDate = source.createdDate,
            placementImages = defaultPlacementImages,
            address = source.address
        )
    }
}
