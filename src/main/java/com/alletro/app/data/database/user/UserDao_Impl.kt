/*
 * Maps rows of the SQLite table user to UserEntity objects and back, running every statement
 * through the RoomDatabase passed to the constructor. Writes use either one reusable insert
 * adapter, which binds all fourteen columns in a fixed order, or hand-written UPDATE and DELETE
 * statements that bind their arguments by position. Reads prepare a SELECT, look up each column's
 * index by name, then walk the rows, reading text columns as Strings and turning integer columns
 * into Booleans by comparing them with zero. Observable reads wrap this in a Flow tied to the user
 * table; the other methods run once, either blocking the caller or suspending. Each statement the
 * methods prepare themselves is closed in a finally or use block, so none outlives its call.
 */
package com.alletro.app.data.database.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.alletro.app.data.model.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements UserDao on top of one RoomDatabase; the database and the insert adapter are set once
 * in init and never reassigned, and no other state is kept between calls.
 */
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Supplies the connections for every query below; createFlow also uses it to learn when the user
   * table has been written to.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by saveUser; it holds the INSERT text and the code that binds an
   * entity's fields to it.
   */
  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>
  init {
    this.__db = __db
    // The anonymous subclass supplies only the SQL text and the binding step; preparing and
    // running the statement are left to the EntityInsertAdapter base class.
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // OR REPLACE makes an insert that collides with an existing row on a primary-key or unique
      // constraint delete that row first, so saving a user whose key already exists overwrites it
      // instead of failing. The fourteen placeholders are filled by position in bind, so this
      // column list and those indexes must stay in the same order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user` (`id`,`name`,`phone`,`email`,`pinCode`,`token`,`refresh`,`lastAuth`,`photoPath`,`autoSignIn`,`fingerPrintSignIn`,`showPlacementTooltip`,`notificationEnable`,`firstLogin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholder n with the n-th column of the INSERT list: strings as text, Booleans as
      // integers. For example, an entity with lastAuth = true and autoSignIn = false binds 1 at
      // index 8 and 0 at index 10.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.phone)
        statement.bindText(4, entity.email)
        statement.bindText(5, entity.pinCode)
        statement.bindText(6, entity.token)
        statement.bindText(7, entity.refresh)
        // SQLite has no Boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        val _tmp: Int = if (entity.lastAuth) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindText(9, entity.photoPath)
        val _tmp_1: Int = if (entity.autoSignIn) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.fingerPrintSignIn) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.showPlacementTooltip) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.notificationEnable) 1 else 0
        statement.bindLong(13, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.firstLogin) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
      }
    }
  }

  /**
   * Runs the insert on a writable connection inside a transaction (the false and true flags) and
   * suspends instead of blocking the caller. The returned Long is the SQLite row id of the row
   * just written, not the text id column.
   */
  public override suspend fun saveUser(userEntity: UserEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfUserEntity.insertAndReturnId(_connection, userEntity)
    _result
  }

  /**
   * Returns a Flow that runs SELECT * when collected and again whenever the user table is reported
   * as changed, emitting a fresh list each time. An empty table yields an empty list, not an
   * error.
   */
  public override fun getAllUsers(): Flow<List<UserEntity>> {
    val _sql: String = "SELECT * FROM user"
    // The array names the tables to watch, so a write to user through this database triggers a
    // re-run. The false argument means the query is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("user")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement even when a column lookup or a row read throws.
      try {
        // Indexes are looked up by column name once per query, so the order in which SELECT *
        // returns columns does not matter; a missing column makes getColumnIndexOrThrow throw
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfLastAuth: Int = getColumnIndexOrThrow(_stmt, "lastAuth")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfAutoSignIn: Int = getColumnIndexOrThrow(_stmt, "autoSignIn")
        val _columnIndexOfFingerPrintSignIn: Int = getColumnIndexOrThrow(_stmt, "fingerPrintSignIn")
        val _columnIndexOfShowPlacementTooltip: Int = getColumnIndexOrThrow(_stmt,
            "showPlacementTooltip")
        val _columnIndexOfNotificationEnable: Int = getColumnIndexOrThrow(_stmt, "notificationEnable")
        val _columnIndexOfFirstLogin: Int = getColumnIndexOrThrow(_stmt, "firstLogin")
        // Rows are appended in the order SQLite yields them; with no ORDER BY, the query leaves
        // that order unspecified.
        val _result: MutableList<UserEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: UserEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpLastAuth: Boolean
          val _tmp: Int
          // Flags are read back as integers: 0 gives false and any other value gives true, so a
          // stored 2 reads as true. The Long is narrowed with toInt() before the test, so only its
          // low 32 bits decide the result.
          _tmp = _stmt.getLong(_columnIndexOfLastAuth).toInt()
          _tmpLastAuth = _tmp != 0
          val _tmpPhotoPath: String
          _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpAutoSignIn: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoSignIn).toInt()
          _tmpAutoSignIn = _tmp_1 != 0
          val _tmpFingerPrintSignIn: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFingerPrintSignIn).toInt()
          _tmpFingerPrintSignIn = _tmp_2 != 0
          val _tmpShowPlacementTooltip: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfShowPlacementTooltip).toInt()
          _tmpShowPlacementTooltip = _tmp_3 != 0
          val _tmpNotificationEnable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfNotificationEnable).toInt()
          _tmpNotificationEnable = _tmp_4 != 0
          val _tmpFirstLogin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfFirstLogin).toInt()
          _tmpFirstLogin = _tmp_5 != 0
          // Arguments are passed by position in the same order as the INSERT column list, so they
          // must match UserEntity's constructor order; changing that constructor means changing
          // every such call in this class.
          _item =
              UserEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPinCode,_tmpToken,_tmpRefresh,_tmpLastAuth,_tmpPhotoPath,_tmpAutoSignIn,_tmpFingerPrintSignIn,_tmpShowPlacementTooltip,_tmpNotificationEnable,_tmpFirstLogin)
          _result.add(_item)
        }
        // As the lambda's last expression, the list becomes the value the flow emits for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getAllUsers, but it runs once and blocks the calling thread until the whole
   * list is built.
   */
  public override fun getUsers(): List<UserEntity> {
    val _sql: String = "SELECT * FROM user"
    // The true and false flags ask for a read-only connection without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfLastAuth: Int = getColumnIndexOrThrow(_stmt, "lastAuth")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfAutoSignIn: Int = getColumnIndexOrThrow(_stmt, "autoSignIn")
        val _columnIndexOfFingerPrintSignIn: Int = getColumnIndexOrThrow(_stmt, "fingerPrintSignIn")
        val _columnIndexOfShowPlacementTooltip: Int = getColumnIndexOrThrow(_stmt,
            "showPlacementTooltip")
        val _columnIndexOfNotificationEnable: Int = getColumnIndexOrThrow(_stmt, "notificationEnable")
        val _columnIndexOfFirstLogin: Int = getColumnIndexOrThrow(_stmt, "firstLogin")
        val _result: MutableList<UserEntity> = mutableListOf()
        // Each pass builds one UserEntity from the current row; a table with no rows leaves the
        // list empty.
        while (_stmt.step()) {
          val _item: UserEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpLastAuth: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLastAuth).toInt()
          _tmpLastAuth = _tmp != 0
          val _tmpPhotoPath: String
          _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpAutoSignIn: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoSignIn).toInt()
          _tmpAutoSignIn = _tmp_1 != 0
          val _tmpFingerPrintSignIn: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFingerPrintSignIn).toInt()
          _tmpFingerPrintSignIn = _tmp_2 != 0
          val _tmpShowPlacementTooltip: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfShowPlacementTooltip).toInt()
          _tmpShowPlacementTooltip = _tmp_3 != 0
          val _tmpNotificationEnable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfNotificationEnable).toInt()
          _tmpNotificationEnable = _tmp_4 != 0
          val _tmpFirstLogin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfFirstLogin).toInt()
          _tmpFirstLogin = _tmp_5 != 0
          _item =
              UserEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPinCode,_tmpToken,_tmpRefresh,_tmpLastAuth,_tmpPhotoPath,_tmpAutoSignIn,_tmpFingerPrintSignIn,_tmpShowPlacementTooltip,_tmpNotificationEnable,_tmpFirstLogin)
          _result.add(_item)
        }
        // Handed straight back to the caller of getUsers after the finally block closes the
        // statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes the first row of the table and re-queries when the user table changes; LIMIT 1
   * without ORDER BY leaves the choice of first row to SQLite.
   */
  public override fun getUser(): Flow<UserEntity> {
    val _sql: String = "SELECT * FROM user LIMIT 1"
    return createFlow(__db, false, arrayOf("user")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfLastAuth: Int = getColumnIndexOrThrow(_stmt, "lastAuth")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfAutoSignIn: Int = getColumnIndexOrThrow(_stmt, "autoSignIn")
        val _columnIndexOfFingerPrintSignIn: Int = getColumnIndexOrThrow(_stmt, "fingerPrintSignIn")
        val _columnIndexOfShowPlacementTooltip: Int = getColumnIndexOrThrow(_stmt,
            "showPlacementTooltip")
        val _columnIndexOfNotificationEnable: Int = getColumnIndexOrThrow(_stmt, "notificationEnable")
        val _columnIndexOfFirstLogin: Int = getColumnIndexOrThrow(_stmt, "firstLogin")
        val _result: UserEntity
        // One step() is enough because LIMIT 1 allows at most one row.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpLastAuth: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLastAuth).toInt()
          _tmpLastAuth = _tmp != 0
          val _tmpPhotoPath: String
          _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpAutoSignIn: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoSignIn).toInt()
          _tmpAutoSignIn = _tmp_1 != 0
          val _tmpFingerPrintSignIn: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFingerPrintSignIn).toInt()
          _tmpFingerPrintSignIn = _tmp_2 != 0
          val _tmpShowPlacementTooltip: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfShowPlacementTooltip).toInt()
          _tmpShowPlacementTooltip = _tmp_3 != 0
          val _tmpNotificationEnable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfNotificationEnable).toInt()
          _tmpNotificationEnable = _tmp_4 != 0
          val _tmpFirstLogin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfFirstLogin).toInt()
          _tmpFirstLogin = _tmp_5 != 0
          _result =
              UserEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPinCode,_tmpToken,_tmpRefresh,_tmpLastAuth,_tmpPhotoPath,_tmpAutoSignIn,_tmpFingerPrintSignIn,_tmpShowPlacementTooltip,_tmpNotificationEnable,_tmpFirstLogin)
        } else {
          // With no row, error() throws IllegalStateException inside the flow, so a collector sees
          // the flow fail when the table is empty instead of receiving a value.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.alletro.app.`data`.model.UserEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one user by its text id and blocks the caller; the id is bound as a parameter rather
   * than written into the SQL text.
   */
  public override fun getUserById(userId: String): UserEntity {
    // LIMIT 1 stops after the first match, so if several rows share the id, only one is returned.
    val _sql: String = "SELECT * FROM user WHERE id= ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single ? is placeholder 1, because SQLite placeholder indexes start at 1, not 0.
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfLastAuth: Int = getColumnIndexOrThrow(_stmt, "lastAuth")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfAutoSignIn: Int = getColumnIndexOrThrow(_stmt, "autoSignIn")
        val _columnIndexOfFingerPrintSignIn: Int = getColumnIndexOrThrow(_stmt, "fingerPrintSignIn")
        val _columnIndexOfShowPlacementTooltip: Int = getColumnIndexOrThrow(_stmt,
            "showPlacementTooltip")
        val _columnIndexOfNotificationEnable: Int = getColumnIndexOrThrow(_stmt, "notificationEnable")
        val _columnIndexOfFirstLogin: Int = getColumnIndexOrThrow(_stmt, "firstLogin")
        val _result: UserEntity
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpLastAuth: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLastAuth).toInt()
          _tmpLastAuth = _tmp != 0
          val _tmpPhotoPath: String
          _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpAutoSignIn: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoSignIn).toInt()
          _tmpAutoSignIn = _tmp_1 != 0
          val _tmpFingerPrintSignIn: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFingerPrintSignIn).toInt()
          _tmpFingerPrintSignIn = _tmp_2 != 0
          val _tmpShowPlacementTooltip: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfShowPlacementTooltip).toInt()
          _tmpShowPlacementTooltip = _tmp_3 != 0
          val _tmpNotificationEnable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfNotificationEnable).toInt()
          _tmpNotificationEnable = _tmp_4 != 0
          val _tmpFirstLogin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfFirstLogin).toInt()
          _tmpFirstLogin = _tmp_5 != 0
          _result =
              UserEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPinCode,_tmpToken,_tmpRefresh,_tmpLastAuth,_tmpPhotoPath,_tmpAutoSignIn,_tmpFingerPrintSignIn,_tmpShowPlacementTooltip,_tmpNotificationEnable,_tmpFirstLogin)
        } else {
          // An id that matches no row throws IllegalStateException to the caller;
          // getUserByIdOrNull runs the same query but returns null instead.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.alletro.app.`data`.model.UserEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query, binding and mapping as getUserById; the only difference is that an unknown id
   * yields null.
   */
  public override fun getUserByIdOrNull(userId: String): UserEntity? {
    val _sql: String = "SELECT * FROM user WHERE id= ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfLastAuth: Int = getColumnIndexOrThrow(_stmt, "lastAuth")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfAutoSignIn: Int = getColumnIndexOrThrow(_stmt, "autoSignIn")
        val _columnIndexOfFingerPrintSignIn: Int = getColumnIndexOrThrow(_stmt, "fingerPrintSignIn")
        val _columnIndexOfShowPlacementTooltip: Int = getColumnIndexOrThrow(_stmt,
            "showPlacementTooltip")
        val _columnIndexOfNotificationEnable: Int = getColumnIndexOrThrow(_stmt, "notificationEnable")
        val _columnIndexOfFirstLogin: Int = getColumnIndexOrThrow(_stmt, "firstLogin")
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpLastAuth: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLastAuth).toInt()
          _tmpLastAuth = _tmp != 0
          val _tmpPhotoPath: String
          _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpAutoSignIn: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoSignIn).toInt()
          _tmpAutoSignIn = _tmp_1 != 0
          val _tmpFingerPrintSignIn: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFingerPrintSignIn).toInt()
          _tmpFingerPrintSignIn = _tmp_2 != 0
          val _tmpShowPlacementTooltip: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfShowPlacementTooltip).toInt()
          _tmpShowPlacementTooltip = _tmp_3 != 0
          val _tmpNotificationEnable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfNotificationEnable).toInt()
          _tmpNotificationEnable = _tmp_4 != 0
          val _tmpFirstLogin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfFirstLogin).toInt()
          _tmpFirstLogin = _tmp_5 != 0
          _result =
              UserEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPinCode,_tmpToken,_tmpRefresh,_tmpLastAuth,_tmpPhotoPath,_tmpAutoSignIn,_tmpFingerPrintSignIn,_tmpShowPlacementTooltip,_tmpNotificationEnable,_tmpFirstLogin)
        } else {
          // The null result replaces the error() branch used by getUserById.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds a user by the lastAuth flag and blocks the caller inside a read-only transaction (both
   * performBlocking flags are true). The query has no LIMIT, but only the first row is read, so
   * any further matches are ignored; no match throws IllegalStateException.
   */
  public override fun getLastAuth(lastAuth: Boolean): UserEntity {
    val _sql: String = "SELECT * FROM user WHERE lastAuth= ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument is converted to 0 or 1 the same way bind does, so passing true matches only
        // rows whose lastAuth is exactly 1.
        val _tmp: Int = if (lastAuth) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfLastAuth: Int = getColumnIndexOrThrow(_stmt, "lastAuth")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfAutoSignIn: Int = getColumnIndexOrThrow(_stmt, "autoSignIn")
        val _columnIndexOfFingerPrintSignIn: Int = getColumnIndexOrThrow(_stmt, "fingerPrintSignIn")
        val _columnIndexOfShowPlacementTooltip: Int = getColumnIndexOrThrow(_stmt,
            "showPlacementTooltip")
        val _columnIndexOfNotificationEnable: Int = getColumnIndexOrThrow(_stmt, "notificationEnable")
        val _columnIndexOfFirstLogin: Int = getColumnIndexOrThrow(_stmt, "firstLogin")
        val _result: UserEntity
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpLastAuth: Boolean
          // _tmp already holds the bound argument in this method, so the per-column temporaries
          // here start at _tmp_1.
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLastAuth).toInt()
          _tmpLastAuth = _tmp_1 != 0
          val _tmpPhotoPath: String
          _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpAutoSignIn: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAutoSignIn).toInt()
          _tmpAutoSignIn = _tmp_2 != 0
          val _tmpFingerPrintSignIn: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfFingerPrintSignIn).toInt()
          _tmpFingerPrintSignIn = _tmp_3 != 0
          val _tmpShowPlacementTooltip: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShowPlacementTooltip).toInt()
          _tmpShowPlacementTooltip = _tmp_4 != 0
          val _tmpNotificationEnable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfNotificationEnable).toInt()
          _tmpNotificationEnable = _tmp_5 != 0
          val _tmpFirstLogin: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfFirstLogin).toInt()
          _tmpFirstLogin = _tmp_6 != 0
          _result =
              UserEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPinCode,_tmpToken,_tmpRefresh,_tmpLastAuth,_tmpPhotoPath,_tmpAutoSignIn,_tmpFingerPrintSignIn,_tmpShowPlacementTooltip,_tmpNotificationEnable,_tmpFirstLogin)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.alletro.app.`data`.model.UserEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like getLastAuth but with LIMIT 1, and it returns null instead of throwing when no row has the
   * requested lastAuth value.
   */
  public override fun getLastAuthorizedUserOrNull(lastAuth: Boolean): UserEntity? {
    // When several rows carry the same flag, the query has no ORDER BY, so SQLite chooses which
    // one comes back.
    val _sql: String = "SELECT * FROM user WHERE lastAuth= ? LIMIT 1"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (lastAuth) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfLastAuth: Int = getColumnIndexOrThrow(_stmt, "lastAuth")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfAutoSignIn: Int = getColumnIndexOrThrow(_stmt, "autoSignIn")
        val _columnIndexOfFingerPrintSignIn: Int = getColumnIndexOrThrow(_stmt, "fingerPrintSignIn")
        val _columnIndexOfShowPlacementTooltip: Int = getColumnIndexOrThrow(_stmt,
            "showPlacementTooltip")
        val _columnIndexOfNotificationEnable: Int = getColumnIndexOrThrow(_stmt, "notificationEnable")
        val _columnIndexOfFirstLogin: Int = getColumnIndexOrThrow(_stmt, "firstLogin")
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpLastAuth: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLastAuth).toInt()
          _tmpLastAuth = _tmp_1 != 0
          val _tmpPhotoPath: String
          _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpAutoSignIn: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAutoSignIn).toInt()
          _tmpAutoSignIn = _tmp_2 != 0
          val _tmpFingerPrintSignIn: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfFingerPrintSignIn).toInt()
          _tmpFingerPrintSignIn = _tmp_3 != 0
          val _tmpShowPlacementTooltip: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShowPlacementTooltip).toInt()
          _tmpShowPlacementTooltip = _tmp_4 != 0
          val _tmpNotificationEnable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfNotificationEnable).toInt()
          _tmpNotificationEnable = _tmp_5 != 0
          val _tmpFirstLogin: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfFirstLogin).toInt()
          _tmpFirstLogin = _tmp_6 != 0
          _result =
              UserEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPinCode,_tmpToken,_tmpRefresh,_tmpLastAuth,_tmpPhotoPath,_tmpAutoSignIn,_tmpFingerPrintSignIn,_tmpShowPlacementTooltip,_tmpNotificationEnable,_tmpFirstLogin)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the email of the rows with the given id, blocking the caller inside a write transaction.
   * An id that matches no row changes nothing and does not raise an error, because the outcome of
   * step() is not examined.
   */
  public override fun updateEmail(email: String, userId: String) {
    val _sql: String = "UPDATE user SET email = ? WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        // Placeholders are bound in the order they appear in the SQL: the new email first, then
        // the id in the WHERE clause.
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        // For an UPDATE, step() executes the statement; there are no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same pattern as updateEmail, applied to the phone column.
   */
  public override fun updatePhone(phone: String, userId: String) {
    val _sql: String = "UPDATE user SET phone = ? WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, phone)
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the same lastAuth value into every row, because the UPDATE has no WHERE clause; it
   * suspends instead of blocking. setLastUpdateUser sets the same column for a single id, so
   * calling this with false and then that with true leaves only the rows with that id flagged.
   */
  public override suspend fun updatePreviosAuth(lastAuth: Boolean): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE user SET lastAuth = ?"
    // use closes the statement when the block ends or throws, which does the job of the
    // try/finally in the blocking methods.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (lastAuth) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // The number of changed rows is not returned; a table with no rows simply changes nothing.
      _stmt.step()
    }
  }

  /**
   * Replaces token and refresh for one id in a single statement inside a write transaction, so
   * both values are written together.
   */
  public override fun updateToken(
    token: String,
    refresh: String,
    userId: String,
  ) {
    val _sql: String = "UPDATE user SET token = ?, refresh = ? WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Three placeholders in SQL order: token, then refresh, then the id in the WHERE clause.
        _stmt.bindText(_argIndex, token)
        _argIndex = 2
        _stmt.bindText(_argIndex, refresh)
        _argIndex = 3
        _stmt.bindText(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending update of pinCode for the rows with the given id, inside a write transaction.
   */
  public override suspend fun updatePinCode(userId: String, pinCode: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE user SET pinCode = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // pinCode is bound at index 1 because it is the first ? in the SQL, even though it is the
      // second method parameter.
      _stmt.bindText(_argIndex, pinCode)
      _argIndex = 2
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    }
  }

  /**
   * Stores the tooltip flag as 0 or 1 for the given id and blocks the caller inside a write
   * transaction.
   */
  public override fun updateShowPlacementTooltip(userId: String, showPlacementTooltip: Boolean) {
    val _sql: String = "UPDATE user SET showPlacementTooltip = ? WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (showPlacementTooltip) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the autoSignIn column as 0 or 1 for the given id; other rows are untouched.
   */
  public override fun updateAuthSignIn(autoSignIn: Boolean, userId: String) {
    val _sql: String = "UPDATE user SET autoSignIn = ? WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (autoSignIn) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The fingerPrintAvailable argument is stored in the fingerPrintSignIn column, and only rows
   * with the given id change.
   */
  public override fun updateFingerPrintAvailable(fingerPrintAvailable: Boolean, userId: String) {
    val _sql: String = "UPDATE user SET fingerPrintSignIn = ? WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (fingerPrintAvailable) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets lastAuth only on rows matching userId and suspends the caller; the trailing space in the
   * SQL has no effect on the statement.
   */
  public override suspend fun setLastUpdateUser(userId: String, lastAuth: Boolean): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE user SET lastAuth = ? WHERE id = ? "
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (lastAuth) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    }
  }

  /**
   * Deletes every row whose lastAuth is exactly 1, suspending inside a write transaction. Rows
   * holding any other value are kept, including other nonzero values that the readers would report
   * as true.
   */
  public override suspend fun deleteLastAuthUser(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM user WHERE lastAuth = 1"
    // A DELETE returns no rows, so one step() executes it, and use then closes the statement.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * getRequiredConverters returns an empty list because every field is mapped by hand, either as
   * text or as a 0/1 integer, so no type converter classes are needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
