/*
 * Serves placement image sets from local storage by turning PlacementImages into entities and
 * back, and runs every DAO call on the injected IO dispatcher. It also builds a default image set
 * from bundled drawables. As a singleton, that default set is built once per injection scope.
 */
package com.alletro.sdk.data.placements.local

import com.alletro.sdk.R
import com.alletro.sdk.di.IoDispatcher
import com.alletro.sdk.models.placements.PlacementImages
import com.alletro.sdk.services.UriService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
internal class PlacementsLocalDatasource @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val placementDao: PlacementDao,
    uriService: UriService,
) {

  /**
   * Resource URIs are resolved once, when the object is constructed. The default set has no
   * unselected image and is flagged as the default selection.
   */
  val defaultPlacementImages = PlacementImages(
      selectedImagePath = uriService.getUriFromResource(R.drawable.csdk_ic_placement).toString(),
      unselectedImagePath = null,
      firstImageItemPath = uriService.getUriFromResource(R.drawable.csdk_ic_room).toString(),
      secondImageItemPath = uriService.getUriFromResource(R.drawable.csdk_ic_office).toString(),
      thirdImageItemPath = uriService.getUriFromResource(R.drawable.csdk_ic_country_house)
          .toString(),
      isDefaultImageSelected = true,
  )

  /**
   * Saving again for the same placementId replaces the stored set instead of adding a second row.
   */
  suspend fun savePlacementImage(placementId: String, placementImages: PlacementImages) {
    withContext(ioDispatcher) {
      placementDao.savePlacementImage(
          PlacementImageEntity(
              placementId = placementId,
              placementImages = placementImages,
          )
      )
    }
  }

  suspend fun deletePlacementImage(placementId: String) {
    withContext(ioDispatcher) {
      placementDao.deletePlacementImages(placementId = placementId)
    }
  }

  /**
   * Returns null when nothing is stored for the id; this method does not substitute
   * defaultPlacementImages.
   */
  suspend fun getPlacementImage(placementId: String): PlacementImages? {
    return withContext(ioDispatcher) {
      placementDao.getPlacementImage(placementId)?.toPlacementImages()
    }
  }
}
