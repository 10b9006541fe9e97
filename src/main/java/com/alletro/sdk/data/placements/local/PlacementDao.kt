/*
 * Declares the Room queries for a table holding one image-path row per placement id: saving a row,
 * reading it back by id, and deleting it by id.
 */
package com.alletro.sdk.data.placements.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface PlacementDao {
  /**
   * REPLACE makes this an upsert: a second save for the same placementId primary key overwrites
   * the earlier row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun savePlacementImage(placementImageEntity: PlacementImageEntity)

  @Query("SELECT * FROM ${PlacementImageEntity.TABLE_NAME} WHERE placementId = :placementId")
  suspend fun getPlacementImage(placementId: String): PlacementImageEntity?

  @Query("DELETE FROM ${PlacementImageEntity.TABLE_NAME} WHERE placementId = :placementId")
  suspend fun deletePlacementImages(placementId: String)
}
