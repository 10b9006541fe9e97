/*
 * Implements AppDatabase for Room by creating, dropping and validating the single
 * placements_images_table, tracking changes to it, and handing out one lazily built PlacementDao.
 * When Room opens the database file it asks for the open delegate. That delegate builds the tables
 * on a fresh database, compares the live table with the expected columns on an existing one, and
 * starts the invalidation tracker on every open. No migrations or auto-migrations are supplied.
 */
package com.alletro.sdk.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.alletro.sdk.data.placements.local.PlacementDao
import com.alletro.sdk.data.placements.local.PlacementDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first placementDao() call and reused after that; Kotlin's default synchronized
   * lazy means concurrent first calls still get one shared instance.
   */
  private val _placementDao: Lazy<PlacementDao> = lazy {
    PlacementDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 here matches the @Database version, and the first hash string is the same
    // value that createAllTables writes into room_master_table, so the two must stay equal.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "ce44a7f5109744c739b105501a06302e", "f63c88c38eb838083f988697f7502bd6") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The columns and their nullability must match onValidateSchema exactly: only
        // unselectedImagePath may be null, placementId is the primary key, and
        // isDefaultImageSelected is stored as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `placements_images_table` (`placementId` TEXT NOT NULL, `selectedImagePath` TEXT NOT NULL, `unselectedImagePath` TEXT, `firstImageItemPath` TEXT NOT NULL, `secondImageItemPath` TEXT NOT NULL, `thirdImageItemPath` TEXT NOT NULL, `isDefaultImageSelected` INTEGER NOT NULL, PRIMARY KEY(`placementId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id 42 together with INSERT OR REPLACE keeps exactly one identity row, even
        // if this statement runs more than once.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce44a7f5109744c739b105501a06302e')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `placements_images_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so that writes made through the DAO reach observers of
        // placements_images_table.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before any migration runs.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected shape of the table and compares it with what read() reports from the
      // live table. Any difference in column name, type, not-null flag or key position gives a
      // failed result whose message prints both shapes.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPlacementsImagesTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 marks placementId as the only primary-key column; every other column uses 0,
        // meaning it is not part of the key.
        _columnsPlacementsImagesTable.put("placementId", TableInfo.Column("placementId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacementsImagesTable.put("selectedImagePath", TableInfo.Column("selectedImagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacementsImagesTable.put("unselectedImagePath", TableInfo.Column("unselectedImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacementsImagesTable.put("firstImageItemPath", TableInfo.Column("firstImageItemPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacementsImagesTable.put("secondImageItemPath", TableInfo.Column("secondImageItemPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacementsImagesTable.put("thirdImageItemPath", TableInfo.Column("thirdImageItemPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacementsImagesTable.put("isDefaultImageSelected", TableInfo.Column("isDefaultImageSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlacementsImagesTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlacementsImagesTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlacementsImagesTable: TableInfo = TableInfo("placements_images_table", _columnsPlacementsImagesTable, _foreignKeysPlacementsImagesTable, _indicesPlacementsImagesTable)
        val _existingPlacementsImagesTable: TableInfo = read(connection, "placements_images_table")
        // For example, if the live table lets selectedImagePath hold NULL, the two TableInfo
        // values differ and the open is reported as invalid.
        if (!_infoPlacementsImagesTable.equals(_existingPlacementsImagesTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |placements_images_table(com.alletro.sdk.data.placements.local.PlacementImageEntity).
              | Expected:
              |""".trimMargin() + _infoPlacementsImagesTable + """
              |
              | Found:
              |""".trimMargin() + _existingPlacementsImagesTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only placements_images_table is observed; both maps are empty because there are no shadow
    // tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "placements_images_table")
  }

  public override fun clearAllTables() {
    // Deletes every row from the one table; the false flag says there are no foreign keys to
    // handle.
    super.performClear(false, "placements_images_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PlacementDao::class, PlacementDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, matching the empty spec set above, so Room receives no automatic
   * migrations.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun placementDao(): PlacementDao = _placementDao.value
}
