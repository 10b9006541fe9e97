/*
 * Opens and checks the database holding the single `user` table. Room calls createOpenDelegate's
 * hooks in turn: createAllTables on a fresh file, onValidateSchema on opening, and onOpen after
 * that. The column list written in createAllTables must match the one rebuilt in onValidateSchema,
 * or opening fails. createInvalidationTracker watches `user`, so writes through the DAO re-run
 * observing queries. userDao hands out one UserDao_Impl that is built on first use.
 */
package com.alletro.app.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.database.user.UserDao_Impl
import kotlin.reflect.KClass

/**
 * Room's implementation of AppDatabase, written in the form Room 2.7 generates: one `user` table
 * whose columns are the ones UserDao_Impl binds and reads.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still share one UserDao_Impl
   * bound to this database.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The first string must equal the hash written into room_master_table below,
    // since Room compares the stored value on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "22feb29765670d183cde01448821cc9f", "a3d2538f7921213e6ceb6173983e98c2") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Booleans are stored as INTEGER 0 or 1, every column is NOT NULL, and the TEXT id is the
        // primary key that saveUser's REPLACE conflicts on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `pinCode` TEXT NOT NULL, `token` TEXT NOT NULL, `refresh` TEXT NOT NULL, `lastAuth` INTEGER NOT NULL, `photoPath` TEXT NOT NULL, `autoSignIn` INTEGER NOT NULL, `fingerPrintSignIn` INTEGER NOT NULL, `showPlacementTooltip` INTEGER NOT NULL, `notificationEnable` INTEGER NOT NULL, `firstLogin` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A fixed row id of 42 with INSERT OR REPLACE keeps exactly one stored hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22feb29765670d183cde01448821cc9f')")
      }

      // Only `user` is dropped; room_master_table stays.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on this connection; without it, the DAO's Flow queries
        // would not see later writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before migrations; this schema declares no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Rebuilds the expected table from the entity and compares it with what SQLite reports. Each
      // Column takes a name, a type, notNull and a primary-key position, which is 1 for id and 0
      // for every other column.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("pinCode", TableInfo.Column("pinCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("refresh", TableInfo.Column("refresh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastAuth", TableInfo.Column("lastAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("photoPath", TableInfo.Column("photoPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("autoSignIn", TableInfo.Column("autoSignIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("fingerPrintSignIn", TableInfo.Column("fingerPrintSignIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("showPlacementTooltip", TableInfo.Column("showPlacementTooltip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("notificationEnable", TableInfo.Column("notificationEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firstLogin", TableInfo.Column("firstLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = read(connection, "user")
        // A mismatch in any column, type, nullability or key returns false with both descriptions,
        // and Room then refuses to open the database.
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user(com.alletro.app.data.model.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables exist, so the tracker watches only `user`.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user")
  }

  public override fun clearAllTables() {
    // The false says there are no foreign keys to handle while the rows are deleted.
    super.performClear(false, "user")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // UserDao's converters are reported by UserDao_Impl so Room can check that they were supplied.
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Both auto-migration sets are empty: at version 1 there is nothing to migrate.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily built DAO.
   */
  public override fun userDao(): UserDao = _userDao.value
}
