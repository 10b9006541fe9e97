/*
 * Defines the Room row that stores a placement's image set, keyed by placement id. The secondary
 * constructor and toPlacementImages() convert between this row and the PlacementImages model, so
 * the data source never handles the columns itself.
 */
package com.alletro.sdk.data.placements.local

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alletro.sdk.models.placements.PlacementImages

/**
 * Each column name matches a literal in the DAO's SQL strings. The placementId primary key allows
 * only one image set per placement.
 */
@Keep
@Entity(tableName = PlacementImageEntity.TABLE_NAME)
internal class PlacementImageEntity(

    @PrimaryKey @ColumnInfo(name = "placementId") val placementId: String,

    @ColumnInfo(name = "selectedImagePath") val selectedImagePath: String,

    @ColumnInfo(name = "unselectedImagePath") val unselectedImagePath: String?,

    @ColumnInfo(name = "firstImageItemPath") val firstImageItemPath: String,

    @ColumnInfo(name = "secondImageItemPath") val secondImageItemPath: String,

    @ColumnInfo(name = "thirdImageItemPath") val thirdImageItemPath: String,

    @ColumnInfo(name = "isDefaultImageSelected") val isDefaultImageSelected: Boolean,

    ) {
  /**
   * Copies every field of the model one to one and attaches the id it is stored under.
   */
  constructor(
      placementId: String,
      placementImages: PlacementImages
  ) : this(
      placementId = placementId,
      selectedImagePath = placementImages.selectedImagePath,
      unselectedImagePath = placementImages.unselectedImagePath,
      firstImageItemPath = placementImages.firstImageItemPath,
      secondImageItemPath = placementImages.secondImageItemPath,
      thirdImageItemPath = placementImages.thirdImageItemPath,
      isDefaultImageSelected = placementImages.isDefaultImageSelected,
  )

  /**
   * Inverse of the secondary constructor. The placementId is dropped because the model does not
   * carry it.
   */
  fun toPlacementImages(): PlacementImages {
    return PlacementImages(
        selectedImagePath = selectedImagePath,
        unselectedImagePath = unselectedImagePath,
        firstImageItemPath = firstImageItemPath,
        secondImageItemPath = secondImageItemPath,
        thirdImageItemPath = thirdImageItemPath,
        isDefaultImageSelected = isDefaultImageSelected,
    )
  }

  companion object {
    internal const val TABLE_NAME = "placements_images_table"
  }
}
