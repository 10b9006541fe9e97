/*
 * Runs the three placement-image DAO operations against a RoomDatabase through raw SQLite
 * statements. A single insert adapter, built once in init, turns a PlacementImageEntity into a
 * bound INSERT OR REPLACE. The read and delete paths each prepare their own statement on the
 * connection that performSuspending provides and close it in a finally block. The table name is
 * written literally in the SQL strings, so it must stay equal to PlacementImageEntity.TABLE_NAME.
 */
package com.alletro.sdk.data.placements.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.collections.emptyList
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
internal class PlacementDao_Impl(
  __db: RoomDatabase,
) : PlacementDao {
  private val __db: RoomDatabase

  /**
   * Reused for every save, so the insert SQL and the binding logic are set up only once per DAO
   * instance.
   */
  private val __insertAdapterOfPlacementImageEntity: EntityInsertAdapter<PlacementImageEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPlacementImageEntity = object : EntityInsertAdapter<PlacementImageEntity>() {
      // The column order here fixes the 1-based indexes used in bind below; adding or reordering a
      // column means changing both together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `placements_images_table` (`placementId`,`selectedImagePath`,`unselectedImagePath`,`firstImageItemPath`,`secondImageItemPath`,`thirdImageItemPath`,`isDefaultImageSelected`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlacementImageEntity) {
        statement.bindText(1, entity.placementId)
        statement.bindText(2, entity.selectedImagePath)
        // unselectedImagePath is the only nullable column, so it is the only one that can bind SQL
        // NULL; the other text columns are bound directly.
        val _tmpUnselectedImagePath: String? = entity.unselectedImagePath
        if (_tmpUnselectedImagePath == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUnselectedImagePath)
        }
        statement.bindText(4, entity.firstImageItemPath)
        statement.bindText(5, entity.secondImageItemPath)
        statement.bindText(6, entity.thirdImageItemPath)
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0.
        val _tmp: Int = if (entity.isDefaultImageSelected) 1 else 0
        statement.bindLong(7, _tmp.toLong())
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction, so the insert either completes
   * or leaves the table unchanged.
   */
  public override suspend fun savePlacementImage(placementImageEntity: PlacementImageEntity): Unit = performSuspending(__db, false, true) { db ->
    __insertAdapterOfPlacementImageEntity.insert(db, placementImageEntity)
  }

  public override suspend fun getPlacementImage(placementId: String): PlacementImageEntity? {
    val _sql: String = "SELECT * FROM placements_images_table WHERE placementId = ?"
    // Read-only connection with no transaction, since the query only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, placementId)
        // Columns are found by name rather than position, so SELECT * works whatever the table's
        // column order is; a missing column throws instead of reading the wrong field.
        val _columnIndexOfPlacementId: Int = getColumnIndexOrThrow(_stmt, "placementId")
        val _columnIndexOfSelectedImagePath: Int = getColumnIndexOrThrow(_stmt, "selectedImagePath")
        val _columnIndexOfUnselectedImagePath: Int = getColumnIndexOrThrow(_stmt, "unselectedImagePath")
        val _columnIndexOfFirstImageItemPath: Int = getColumnIndexOrThrow(_stmt, "firstImageItemPath")
        val _columnIndexOfSecondImageItemPath: Int = getColumnIndexOrThrow(_stmt, "secondImageItemPath")
        val _columnIndexOfThirdImageItemPath: Int = getColumnIndexOrThrow(_stmt, "thirdImageItemPath")
        val _columnIndexOfIsDefaultImageSelected: Int = getColumnIndexOrThrow(_stmt, "isDefaultImageSelected")
        val _result: PlacementImageEntity?
        if (_stmt.step()) {
          val _tmpPlacementId: String
          _tmpPlacementId = _stmt.getText(_columnIndexOfPlacementId)
          val _tmpSelectedImagePath: String
          _tmpSelectedImagePath = _stmt.getText(_columnIndexOfSelectedImagePath)
          val _tmpUnselectedImagePath: String?
          if (_stmt.isNull(_columnIndexOfUnselectedImagePath)) {
            _tmpUnselectedImagePath = null
          } else {
            _tmpUnselectedImagePath = _stmt.getText(_columnIndexOfUnselectedImagePath)
          }
          val _tmpFirstImageItemPath: String
          _tmpFirstImageItemPath = _stmt.getText(_columnIndexOfFirstImageItemPath)
          val _tmpSecondImageItemPath: String
          _tmpSecondImageItemPath = _stmt.getText(_columnIndexOfSecondImageItemPath)
          val _tmpThirdImageItemPath: String
          _tmpThirdImageItemPath = _stmt.getText(_columnIndexOfThirdImageItemPath)
          val _tmpIsDefaultImageSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefaultImageSelected).toInt()
          // Any nonzero value reads as true. For example, a stored 1 gives true and a stored 0
          // gives false.
          _tmpIsDefaultImageSelected = _tmp != 0
          _result = PlacementImageEntity(_tmpPlacementId,_tmpSelectedImagePath,_tmpUnselectedImagePath,_tmpFirstImageItemPath,_tmpSecondImageItemPath,_tmpThirdImageItemPath,_tmpIsDefaultImageSelected)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deletePlacementImages(placementId: String): Unit {
    val _sql: String = "DELETE FROM placements_images_table WHERE placementId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, placementId)
        // One step() executes the DELETE. An id with no row deletes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to a SQLite text or integer value, so
     * no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
