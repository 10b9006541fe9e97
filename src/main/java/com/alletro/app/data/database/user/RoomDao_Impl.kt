/*
 * Stores and reads two SQLite tables, premises and room, as Premises and Room objects through the
 * androidx.room runtime. Writes go through two insert adapters built once in init. Each adapter
 * turns one entity into an INSERT OR REPLACE with positional parameters. Each read prepares a
 * SELECT, finds each column's index by name, steps through the rows and rebuilds the objects field
 * by field. Every call uses the single RoomDatabase in __db, either blocking through
 * performBlocking or lazily through createFlow, which reruns its query when the premises table
 * changes. Booleans travel as 1/0 integers and Premises areas as doubles, so the bind code and the
 * read code must agree on these encodings and on column positions.
 */
package com.alletro.app.data.database.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.alletro.app.data.model.Premises
import com.alletro.app.data.model.Room
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements RoomDao over the RoomDatabase passed in. The suppressed warnings are unchecked casts,
 * deprecated API use and redundant type projections. The class holds only the database and two
 * adapters, all set once in init, so no method depends on another having run first.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class RoomDao_Impl(
  __db: RoomDatabase,
) : RoomDao {
  /**
   * The database that every method acts on. It is assigned once in init from the constructor
   * parameter of the same name, which shadows it, so init must write this.__db to reach the field.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the premises INSERT. It is created once and reused by every savePremises
   * call.
   */
  private val __insertAdapterOfPremises: EntityInsertAdapter<Premises>

  /**
   * Builds and binds the room INSERT. It is created once and reused by every saveRoomLocal call.
   */
  private val __insertAdapterOfRoom: EntityInsertAdapter<Room>
  /**
   * Assigns the three fields. Each adapter is an anonymous subclass that overrides only the SQL
   * text and the binding step; the base class supplies the execution around them.
   */
  init {
    this.__db = __db
    // The premises adapter: createQuery supplies fixed SQL text, and bind fills its ten
    // placeholders from one entity.
    this.__insertAdapterOfPremises = object : EntityInsertAdapter<Premises>() {
      // Ten columns and ten placeholders. Positions 1 to 10 are the indices that bind fills, so
      // adding a column means changing both this list and the indices in bind. OR REPLACE means a
      // row that conflicts on a unique key is removed and the new row written in its place,
      // instead of the insert failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `premises` (`id`,`name`,`address`,`fioOwner`,`idOwner`,`totalSpace`,`livingSpace`,`imageType`,`imagePath`,`firstAttach`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Binds every Premises field with no null branch, because each value is passed to a non-null
      // bind call. The binding follows the column order in createQuery exactly.
      protected override fun bind(statement: SQLiteStatement, entity: Premises) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.address)
        statement.bindText(4, entity.fioOwner)
        statement.bindText(5, entity.idOwner)
        // The Float areas are widened to Double for storage. The widening is exact but shows the
        // float's rounding: 12.3f is stored as 12.300000190734863, and reading it back with
        // toFloat gives 12.3f again.
        statement.bindDouble(6, entity.totalSpace.toDouble())
        statement.bindDouble(7, entity.livingSpace.toDouble())
        statement.bindText(8, entity.imageType)
        statement.bindText(9, entity.imagePath)
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false. The readers below turn any non-zero value back into true.
        val _tmp: Int = if (entity.firstAttach) 1 else 0
        statement.bindLong(10, _tmp.toLong())
      }
    }
    // The room adapter follows the same contract as the premises adapter: fixed SQL text plus a
    // positional bind.
    this.__insertAdapterOfRoom = object : EntityInsertAdapter<Room>() {
      // Forty-nine columns in the same order as the positions bound below. Only id, imageType and
      // imagePath are bound without a null check; every other column can receive NULL. totalArea
      // and livingArea come last, which matches how the readers set them as properties after
      // construction.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `room` (`id`,`name`,`address`,`postalCode`,`country`,`consumer`,`fio`,`countryIsoCode`,`federalDistrict`,`regionFiasId`,`regionKladrId`,`regionIsoCode`,`regionWithType`,`regionType`,`regionTypeFull`,`region`,`cityFiasId`,`cityKladrId`,`cityWithType`,`cityType`,`cityTypeFull`,`city`,`streetFiasId`,`streetKladrId`,`streetWithType`,`streetType`,`streetTypeFull`,`street`,`houseFiasId`,`houseKladrId`,`houseType`,`houseTypeFull`,`house`,`flatFiasId`,`flatType`,`flatTypeFull`,`flat`,`fiasId`,`fiasLevel`,`kladrId`,`timezone`,`geoLat`,`geoLon`,`createdDate`,`firstSave`,`imageType`,`imagePath`,`totalArea`,`livingArea`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable String is copied to a local before the null test, so the value checked is
      // the value bound and Kotlin can smart-cast it. A null becomes SQL NULL through bindNull
      // instead of reaching bindText, which takes a non-null String.
      protected override fun bind(statement: SQLiteStatement, entity: Room) {
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAddress)
        }
        val _tmpPostalCode: String? = entity.postalCode
        if (_tmpPostalCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPostalCode)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCountry)
        }
        val _tmpConsumer: String? = entity.consumer
        if (_tmpConsumer == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpConsumer)
        }
        val _tmpFio: String? = entity.fio
        if (_tmpFio == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFio)
        }
        val _tmpCountryIsoCode: String? = entity.countryIsoCode
        if (_tmpCountryIsoCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCountryIsoCode)
        }
        val _tmpFederalDistrict: String? = entity.federalDistrict
        if (_tmpFederalDistrict == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFederalDistrict)
        }
        val _tmpRegionFiasId: String? = entity.regionFiasId
        if (_tmpRegionFiasId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRegionFiasId)
        }
        val _tmpRegionKladrId: String? = entity.regionKladrId
        if (_tmpRegionKladrId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpRegionKladrId)
        }
        val _tmpRegionIsoCode: String? = entity.regionIsoCode
        if (_tmpRegionIsoCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRegionIsoCode)
        }
        val _tmpRegionWithType: String? = entity.regionWithType
        if (_tmpRegionWithType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpRegionWithType)
        }
        val _tmpRegionType: String? = entity.regionType
        if (_tmpRegionType == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpRegionType)
        }
        val _tmpRegionTypeFull: String? = entity.regionTypeFull
        if (_tmpRegionTypeFull == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpRegionTypeFull)
        }
        val _tmpRegion: String? = entity.region
        if (_tmpRegion == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpRegion)
        }
        val _tmpCityFiasId: String? = entity.cityFiasId
        if (_tmpCityFiasId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCityFiasId)
        }
        val _tmpCityKladrId: String? = entity.cityKladrId
        if (_tmpCityKladrId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCityKladrId)
        }
        // The city fields follow the same null-to-NULL pattern. Each index must keep matching the
        // column's place in the INSERT list; for example, city is the 22nd column and binds at 22.
        val _tmpCityWithType: String? = entity.cityWithType
        if (_tmpCityWithType == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpCityWithType)
        }
        val _tmpCityType: String? = entity.cityType
        if (_tmpCityType == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCityType)
        }
        val _tmpCityTypeFull: String? = entity.cityTypeFull
        if (_tmpCityTypeFull == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpCityTypeFull)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpCity)
        }
        val _tmpStreetFiasId: String? = entity.streetFiasId
        if (_tmpStreetFiasId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpStreetFiasId)
        }
        val _tmpStreetKladrId: String? = entity.streetKladrId
        if (_tmpStreetKladrId == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpStreetKladrId)
        }
        val _tmpStreetWithType: String? = entity.streetWithType
        if (_tmpStreetWithType == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpStreetWithType)
        }
        val _tmpStreetType: String? = entity.streetType
        if (_tmpStreetType == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpStreetType)
        }
        val _tmpStreetTypeFull: String? = entity.streetTypeFull
        if (_tmpStreetTypeFull == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpStreetTypeFull)
        }
        // street is the 28th column in the INSERT list, so it binds at 28. Reordering these calls
        // is harmless as long as each index still matches its column.
        val _tmpStreet: String? = entity.street
        if (_tmpStreet == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpStreet)
        }
        val _tmpHouseFiasId: String? = entity.houseFiasId
        if (_tmpHouseFiasId == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpHouseFiasId)
        }
        val _tmpHouseKladrId: String? = entity.houseKladrId
        if (_tmpHouseKladrId == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpHouseKladrId)
        }
        val _tmpHouseType: String? = entity.houseType
        if (_tmpHouseType == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpHouseType)
        }
        val _tmpHouseTypeFull: String? = entity.houseTypeFull
        if (_tmpHouseTypeFull == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpHouseTypeFull)
        }
        val _tmpHouse: String? = entity.house
        if (_tmpHouse == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpHouse)
        }
        val _tmpFlatFiasId: String? = entity.flatFiasId
        if (_tmpFlatFiasId == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpFlatFiasId)
        }
        val _tmpFlatType: String? = entity.flatType
        if (_tmpFlatType == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpFlatType)
        }
        val _tmpFlatTypeFull: String? = entity.flatTypeFull
        if (_tmpFlatTypeFull == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpFlatTypeFull)
        }
        val _tmpFlat: String? = entity.flat
        if (_tmpFlat == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpFlat)
        }
        val _tmpFiasId: String? = entity.fiasId
        if (_tmpFiasId == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpFiasId)
        }
        val _tmpFiasLevel: String? = entity.fiasLevel
        if (_tmpFiasLevel == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpFiasLevel)
        }
        val _tmpKladrId: String? = entity.kladrId
        if (_tmpKladrId == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpKladrId)
        }
        val _tmpTimezone: String? = entity.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpTimezone)
        }
        // Coordinates are bound as text, not as numbers, because geoLat and geoLon are String? on
        // the entity. They therefore come back as the exact string that was stored.
        val _tmpGeoLat: String? = entity.geoLat
        if (_tmpGeoLat == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpGeoLat)
        }
        val _tmpGeoLon: String? = entity.geoLon
        if (_tmpGeoLon == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpGeoLon)
        }
        // createdDate is stored as whatever text the entity holds; this code does no date parsing
        // or formatting.
        val _tmpCreatedDate: String? = entity.createdDate
        if (_tmpCreatedDate == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpCreatedDate)
        }
        // firstSave is a nullable Boolean with three stored states: true becomes 1, false becomes
        // 0 and null becomes NULL. The NULL state matters to the queries below: firstSave = ?
        // never matches a NULL column, so those methods never find, delete or update such rows.
        val _tmp: Int? = entity.firstSave?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, _tmp.toLong())
        }
        // imageType and imagePath are bound directly, with no null branch.
        statement.bindText(46, entity.imageType)
        statement.bindText(47, entity.imagePath)
        // Unlike the Premises areas, these are already Double?, so they bind without widening and
        // can be NULL.
        val _tmpTotalArea: Double? = entity.totalArea
        if (_tmpTotalArea == null) {
          statement.bindNull(48)
        } else {
          statement.bindDouble(48, _tmpTotalArea)
        }
        val _tmpLivingArea: Double? = entity.livingArea
        if (_tmpLivingArea == null) {
          statement.bindNull(49)
        } else {
          statement.bindDouble(49, _tmpLivingArea)
        }
      }
    }
  }

  /**
   * Runs the premises insert on a writable connection inside a transaction (the false and true
   * arguments to performBlocking) and blocks the calling thread until it finishes. It returns the
   * row id that SQLite reports for the inserted row. Because the statement is INSERT OR REPLACE,
   * saving a Premises whose key already exists replaces that row. The write counts as a change to
   * the premises table, which the flows from getAllUsers and getAllUsersById watch.
   */
  public override fun savePremises(premises: Premises): Long {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPremises.insertAndReturnId(_connection, premises)
    }
  }

  /**
   * Inserts one Room the same way, through the room adapter. No flow in this class watches the
   * room table, so callers of getUserRooms or getFirstInitRoom must query again to see the change.
   */
  public override fun saveRoomLocal(room: Room): Long {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRoom.insertAndReturnId(_connection, room)
    }
  }

  /**
   * Returns a Flow of every premises row, whatever its owner. The query block runs when the flow
   * is collected and again each time the premises table is reported changed, producing a fresh
   * list each time. The false argument means the read is not wrapped in a transaction, unlike
   * getAllUsersById. An empty table emits an empty list, not null.
   */
  public override fun getAllUsers(): Flow<List<Premises>> {
    // SELECT * returns the columns in table order, which is why the code below looks up each index
    // by name instead of assuming positions.
    val _sql: String = "SELECT * FROM premises"
    return createFlow(__db, false, arrayOf("premises")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow finds each column name's position in this result and throws if the
        // column is absent. A table missing any of these ten columns fails before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfFioOwner: Int = getColumnIndexOrThrow(_stmt, "fioOwner")
        val _columnIndexOfIdOwner: Int = getColumnIndexOrThrow(_stmt, "idOwner")
        val _columnIndexOfTotalSpace: Int = getColumnIndexOrThrow(_stmt, "totalSpace")
        val _columnIndexOfLivingSpace: Int = getColumnIndexOrThrow(_stmt, "livingSpace")
        val _columnIndexOfImageType: Int = getColumnIndexOrThrow(_stmt, "imageType")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfFirstAttach: Int = getColumnIndexOrThrow(_stmt, "firstAttach")
        // Rows are collected in the order SQLite returns them; the query has no ORDER BY.
        val _result: MutableList<Premises> = mutableListOf()
        // step() moves to the next row and returns false once the rows run out. With zero rows,
        // the loop body never runs.
        while (_stmt.step()) {
          val _item: Premises
          val _tmpId: String
          // Columns are read straight into non-null locals with no isNull check, unlike the Room
          // readers further down.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpFioOwner: String
          _tmpFioOwner = _stmt.getText(_columnIndexOfFioOwner)
          val _tmpIdOwner: String
          _tmpIdOwner = _stmt.getText(_columnIndexOfIdOwner)
          val _tmpTotalSpace: Float
          // The stored double is narrowed back to Float. A value written through savePremises came
          // from a Float and returns unchanged, but a double written by other means is rounded to
          // the nearest float.
          _tmpTotalSpace = _stmt.getDouble(_columnIndexOfTotalSpace).toFloat()
          val _tmpLivingSpace: Float
          _tmpLivingSpace = _stmt.getDouble(_columnIndexOfLivingSpace).toFloat()
          val _tmpImageType: String
          _tmpImageType = _stmt.getText(_columnIndexOfImageType)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpFirstAttach: Boolean
          val _tmp: Int
          // The integer is narrowed to Int, and only zero counts as false. A stored 1 gives true,
          // and so would any other non-zero value such as 2.
          _tmp = _stmt.getLong(_columnIndexOfFirstAttach).toInt()
          _tmpFirstAttach = _tmp != 0
          // The arguments are positional and follow this order: id, name, address, fioOwner,
          // idOwner, totalSpace, livingSpace, imageType, imagePath, firstAttach.
          _item = Premises(_tmpId,_tmpName,_tmpAddress,_tmpFioOwner,_tmpIdOwner,_tmpTotalSpace,_tmpLivingSpace,_tmpImageType,_tmpImagePath,_tmpFirstAttach)
          _result.add(_item)
        }
        // The list is the block's value and therefore the flow's emission. It is built fresh on
        // each run and never reused.
        _result
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Works like getAllUsers but keeps only rows whose idOwner equals userId, and passes true for
   * the transaction flag, so each rerun reads inside a transaction. The flow queries again on any
   * change to premises, including changes to rows of other owners.
   */
  public override fun getAllUsersById(userId: String): Flow<List<Premises>> {
    // The table-qualified premises.idOwner is the same column as the plain idOwner in
    // getUserPremises. The single ? is the only bind parameter.
    val _sql: String = "SELECT * FROM premises WHERE premises.idOwner=?"
    return createFlow(__db, true, arrayOf("premises")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions start at 1; position 1 is the one ? in the WHERE clause.
        var _argIndex: Int = 1
        // userId is bound as a parameter instead of being pasted into the SQL, so quotes or other
        // SQL characters in it are matched as plain text.
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfFioOwner: Int = getColumnIndexOrThrow(_stmt, "fioOwner")
        val _columnIndexOfIdOwner: Int = getColumnIndexOrThrow(_stmt, "idOwner")
        val _columnIndexOfTotalSpace: Int = getColumnIndexOrThrow(_stmt, "totalSpace")
        val _columnIndexOfLivingSpace: Int = getColumnIndexOrThrow(_stmt, "livingSpace")
        val _columnIndexOfImageType: Int = getColumnIndexOrThrow(_stmt, "imageType")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfFirstAttach: Int = getColumnIndexOrThrow(_stmt, "firstAttach")
        val _result: MutableList<Premises> = mutableListOf()
        // Each matching row becomes one Premises. If userId owns no rows, the emitted list is
        // empty.
        while (_stmt.step()) {
          val _item: Premises
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpFioOwner: String
          _tmpFioOwner = _stmt.getText(_columnIndexOfFioOwner)
          val _tmpIdOwner: String
          _tmpIdOwner = _stmt.getText(_columnIndexOfIdOwner)
          val _tmpTotalSpace: Float
          _tmpTotalSpace = _stmt.getDouble(_columnIndexOfTotalSpace).toFloat()
          val _tmpLivingSpace: Float
          _tmpLivingSpace = _stmt.getDouble(_columnIndexOfLivingSpace).toFloat()
          val _tmpImageType: String
          _tmpImageType = _stmt.getText(_columnIndexOfImageType)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpFirstAttach: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfFirstAttach).toInt()
          _tmpFirstAttach = _tmp != 0
          _item = Premises(_tmpId,_tmpName,_tmpAddress,_tmpFioOwner,_tmpIdOwner,_tmpTotalSpace,_tmpLivingSpace,_tmpImageType,_tmpImagePath,_tmpFirstAttach)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The blocking, one-shot version of getAllUsersById. It applies the same idOwner filter once,
   * inside a read-only transaction (true, true), and returns the list directly instead of a Flow.
   * Later changes are not reflected, so call it again to refresh. It blocks the calling thread
   * until the read completes.
   */
  public override fun getUserPremises(ownerId: String): List<Premises> {
    val _sql: String = "SELECT * FROM premises WHERE idOwner= ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // ownerId is compared against idOwner. No match gives an empty list, never null.
        _stmt.bindText(_argIndex, ownerId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfFioOwner: Int = getColumnIndexOrThrow(_stmt, "fioOwner")
        val _columnIndexOfIdOwner: Int = getColumnIndexOrThrow(_stmt, "idOwner")
        val _columnIndexOfTotalSpace: Int = getColumnIndexOrThrow(_stmt, "totalSpace")
        val _columnIndexOfLivingSpace: Int = getColumnIndexOrThrow(_stmt, "livingSpace")
        val _columnIndexOfImageType: Int = getColumnIndexOrThrow(_stmt, "imageType")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfFirstAttach: Int = getColumnIndexOrThrow(_stmt, "firstAttach")
        val _result: MutableList<Premises> = mutableListOf()
        // This row loop matches the two flow readers exactly. A change to how one Premises column
        // is decoded must be repeated in all three readers.
        while (_stmt.step()) {
          val _item: Premises
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpFioOwner: String
          _tmpFioOwner = _stmt.getText(_columnIndexOfFioOwner)
          val _tmpIdOwner: String
          _tmpIdOwner = _stmt.getText(_columnIndexOfIdOwner)
          val _tmpTotalSpace: Float
          _tmpTotalSpace = _stmt.getDouble(_columnIndexOfTotalSpace).toFloat()
          val _tmpLivingSpace: Float
          _tmpLivingSpace = _stmt.getDouble(_columnIndexOfLivingSpace).toFloat()
          val _tmpImageType: String
          _tmpImageType = _stmt.getText(_columnIndexOfImageType)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpFirstAttach: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfFirstAttach).toInt()
          _tmpFirstAttach = _tmp != 0
          _item = Premises(_tmpId,_tmpName,_tmpAddress,_tmpFioOwner,_tmpIdOwner,_tmpTotalSpace,_tmpLivingSpace,_tmpImageType,_tmpImagePath,_tmpFirstAttach)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every room row whose consumer column equals ownerId; the filter is on consumer, not on
   * an owner column. It runs as one blocking, read-only transaction. Rows with a NULL consumer
   * never match, because NULL = ? is never true in SQL.
   */
  public override fun getUserRooms(ownerId: String): List<Room> {
    val _sql: String = "SELECT * FROM room WHERE consumer= ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        // All 49 column indices are found once per query, before any row is read, rather than once
        // per row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfConsumer: Int = getColumnIndexOrThrow(_stmt, "consumer")
        val _columnIndexOfFio: Int = getColumnIndexOrThrow(_stmt, "fio")
        val _columnIndexOfCountryIsoCode: Int = getColumnIndexOrThrow(_stmt, "countryIsoCode")
        val _columnIndexOfFederalDistrict: Int = getColumnIndexOrThrow(_stmt, "federalDistrict")
        val _columnIndexOfRegionFiasId: Int = getColumnIndexOrThrow(_stmt, "regionFiasId")
        val _columnIndexOfRegionKladrId: Int = getColumnIndexOrThrow(_stmt, "regionKladrId")
        val _columnIndexOfRegionIsoCode: Int = getColumnIndexOrThrow(_stmt, "regionIsoCode")
        val _columnIndexOfRegionWithType: Int = getColumnIndexOrThrow(_stmt, "regionWithType")
        val _columnIndexOfRegionType: Int = getColumnIndexOrThrow(_stmt, "regionType")
        val _columnIndexOfRegionTypeFull: Int = getColumnIndexOrThrow(_stmt, "regionTypeFull")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCityFiasId: Int = getColumnIndexOrThrow(_stmt, "cityFiasId")
        val _columnIndexOfCityKladrId: Int = getColumnIndexOrThrow(_stmt, "cityKladrId")
        val _columnIndexOfCityWithType: Int = getColumnIndexOrThrow(_stmt, "cityWithType")
        val _columnIndexOfCityType: Int = getColumnIndexOrThrow(_stmt, "cityType")
        val _columnIndexOfCityTypeFull: Int = getColumnIndexOrThrow(_stmt, "cityTypeFull")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStreetFiasId: Int = getColumnIndexOrThrow(_stmt, "streetFiasId")
        val _columnIndexOfStreetKladrId: Int = getColumnIndexOrThrow(_stmt, "streetKladrId")
        val _columnIndexOfStreetWithType: Int = getColumnIndexOrThrow(_stmt, "streetWithType")
        val _columnIndexOfStreetType: Int = getColumnIndexOrThrow(_stmt, "streetType")
        val _columnIndexOfStreetTypeFull: Int = getColumnIndexOrThrow(_stmt, "streetTypeFull")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseFiasId: Int = getColumnIndexOrThrow(_stmt, "houseFiasId")
        val _columnIndexOfHouseKladrId: Int = getColumnIndexOrThrow(_stmt, "houseKladrId")
        val _columnIndexOfHouseType: Int = getColumnIndexOrThrow(_stmt, "houseType")
        val _columnIndexOfHouseTypeFull: Int = getColumnIndexOrThrow(_stmt, "houseTypeFull")
        val _columnIndexOfHouse: Int = getColumnIndexOrThrow(_stmt, "house")
        val _columnIndexOfFlatFiasId: Int = getColumnIndexOrThrow(_stmt, "flatFiasId")
        val _columnIndexOfFlatType: Int = getColumnIndexOrThrow(_stmt, "flatType")
        val _columnIndexOfFlatTypeFull: Int = getColumnIndexOrThrow(_stmt, "flatTypeFull")
        val _columnIndexOfFlat: Int = getColumnIndexOrThrow(_stmt, "flat")
        val _columnIndexOfFiasId: Int = getColumnIndexOrThrow(_stmt, "fiasId")
        val _columnIndexOfFiasLevel: Int = getColumnIndexOrThrow(_stmt, "fiasLevel")
        val _columnIndexOfKladrId: Int = getColumnIndexOrThrow(_stmt, "kladrId")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfGeoLat: Int = getColumnIndexOrThrow(_stmt, "geoLat")
        val _columnIndexOfGeoLon: Int = getColumnIndexOrThrow(_stmt, "geoLon")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfFirstSave: Int = getColumnIndexOrThrow(_stmt, "firstSave")
        val _columnIndexOfImageType: Int = getColumnIndexOrThrow(_stmt, "imageType")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfTotalArea: Int = getColumnIndexOrThrow(_stmt, "totalArea")
        val _columnIndexOfLivingArea: Int = getColumnIndexOrThrow(_stmt, "livingArea")
        // One Room per row, in the order SQLite returns them.
        val _result: MutableList<Room> = mutableListOf()
        while (_stmt.step()) {
          val _item: Room
          val _tmpId: String
          // id is read without an isNull check, which matches its non-null binding in the insert
          // adapter. imageType and imagePath are also read directly, further down.
          _tmpId = _stmt.getText(_columnIndexOfId)
          // For nullable columns, isNull is checked first so that SQL NULL becomes Kotlin null.
          // Every other nullable text column below repeats this pattern.
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpConsumer: String?
          if (_stmt.isNull(_columnIndexOfConsumer)) {
            _tmpConsumer = null
          } else {
            _tmpConsumer = _stmt.getText(_columnIndexOfConsumer)
          }
          val _tmpFio: String?
          if (_stmt.isNull(_columnIndexOfFio)) {
            _tmpFio = null
          } else {
            _tmpFio = _stmt.getText(_columnIndexOfFio)
          }
          val _tmpCountryIsoCode: String?
          if (_stmt.isNull(_columnIndexOfCountryIsoCode)) {
            _tmpCountryIsoCode = null
          } else {
            _tmpCountryIsoCode = _stmt.getText(_columnIndexOfCountryIsoCode)
          }
          val _tmpFederalDistrict: String?
          if (_stmt.isNull(_columnIndexOfFederalDistrict)) {
            _tmpFederalDistrict = null
          } else {
            _tmpFederalDistrict = _stmt.getText(_columnIndexOfFederalDistrict)
          }
          val _tmpRegionFiasId: String?
          if (_stmt.isNull(_columnIndexOfRegionFiasId)) {
            _tmpRegionFiasId = null
          } else {
            _tmpRegionFiasId = _stmt.getText(_columnIndexOfRegionFiasId)
          }
          val _tmpRegionKladrId: String?
          if (_stmt.isNull(_columnIndexOfRegionKladrId)) {
            _tmpRegionKladrId = null
          } else {
            _tmpRegionKladrId = _stmt.getText(_columnIndexOfRegionKladrId)
          }
          val _tmpRegionIsoCode: String?
          if (_stmt.isNull(_columnIndexOfRegionIsoCode)) {
            _tmpRegionIsoCode = null
          } else {
            _tmpRegionIsoCode = _stmt.getText(_columnIndexOfRegionIsoCode)
          }
          val _tmpRegionWithType: String?
          if (_stmt.isNull(_columnIndexOfRegionWithType)) {
            _tmpRegionWithType = null
          } else {
            _tmpRegionWithType = _stmt.getText(_columnIndexOfRegionWithType)
          }
          val _tmpRegionType: String?
          if (_stmt.isNull(_columnIndexOfRegionType)) {
            _tmpRegionType = null
          } else {
            _tmpRegionType = _stmt.getText(_columnIndexOfRegionType)
          }
          val _tmpRegionTypeFull: String?
          if (_stmt.isNull(_columnIndexOfRegionTypeFull)) {
            _tmpRegionTypeFull = null
          } else {
            _tmpRegionTypeFull = _stmt.getText(_columnIndexOfRegionTypeFull)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpCityFiasId: String?
          if (_stmt.isNull(_columnIndexOfCityFiasId)) {
            _tmpCityFiasId = null
          } else {
            _tmpCityFiasId = _stmt.getText(_columnIndexOfCityFiasId)
          }
          val _tmpCityKladrId: String?
          if (_stmt.isNull(_columnIndexOfCityKladrId)) {
            _tmpCityKladrId = null
          } else {
            _tmpCityKladrId = _stmt.getText(_columnIndexOfCityKladrId)
          }
          val _tmpCityWithType: String?
          if (_stmt.isNull(_columnIndexOfCityWithType)) {
            _tmpCityWithType = null
          } else {
            _tmpCityWithType = _stmt.getText(_columnIndexOfCityWithType)
          }
          val _tmpCityType: String?
          if (_stmt.isNull(_columnIndexOfCityType)) {
            _tmpCityType = null
          } else {
            _tmpCityType = _stmt.getText(_columnIndexOfCityType)
          }
          val _tmpCityTypeFull: String?
          if (_stmt.isNull(_columnIndexOfCityTypeFull)) {
            _tmpCityTypeFull = null
          } else {
            _tmpCityTypeFull = _stmt.getText(_columnIndexOfCityTypeFull)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          // The index variables were found by name above, so the order of these reads does not
          // have to match the column order in the table.
          val _tmpStreetFiasId: String?
          if (_stmt.isNull(_columnIndexOfStreetFiasId)) {
            _tmpStreetFiasId = null
          } else {
            _tmpStreetFiasId = _stmt.getText(_columnIndexOfStreetFiasId)
          }
          val _tmpStreetKladrId: String?
          if (_stmt.isNull(_columnIndexOfStreetKladrId)) {
            _tmpStreetKladrId = null
          } else {
            _tmpStreetKladrId = _stmt.getText(_columnIndexOfStreetKladrId)
          }
          val _tmpStreetWithType: String?
          if (_stmt.isNull(_columnIndexOfStreetWithType)) {
            _tmpStreetWithType = null
          } else {
            _tmpStreetWithType = _stmt.getText(_columnIndexOfStreetWithType)
          }
          val _tmpStreetType: String?
          if (_stmt.isNull(_columnIndexOfStreetType)) {
            _tmpStreetType = null
          } else {
            _tmpStreetType = _stmt.getText(_columnIndexOfStreetType)
          }
          val _tmpStreetTypeFull: String?
          if (_stmt.isNull(_columnIndexOfStreetTypeFull)) {
            _tmpStreetTypeFull = null
          } else {
            _tmpStreetTypeFull = _stmt.getText(_columnIndexOfStreetTypeFull)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpHouseFiasId: String?
          if (_stmt.isNull(_columnIndexOfHouseFiasId)) {
            _tmpHouseFiasId = null
          } else {
            _tmpHouseFiasId = _stmt.getText(_columnIndexOfHouseFiasId)
          }
          val _tmpHouseKladrId: String?
          if (_stmt.isNull(_columnIndexOfHouseKladrId)) {
            _tmpHouseKladrId = null
          } else {
            _tmpHouseKladrId = _stmt.getText(_columnIndexOfHouseKladrId)
          }
          val _tmpHouseType: String?
          if (_stmt.isNull(_columnIndexOfHouseType)) {
            _tmpHouseType = null
          } else {
            _tmpHouseType = _stmt.getText(_columnIndexOfHouseType)
          }
          val _tmpHouseTypeFull: String?
          if (_stmt.isNull(_columnIndexOfHouseTypeFull)) {
            _tmpHouseTypeFull = null
          } else {
            _tmpHouseTypeFull = _stmt.getText(_columnIndexOfHouseTypeFull)
          }
          val _tmpHouse: String?
          if (_stmt.isNull(_columnIndexOfHouse)) {
            _tmpHouse = null
          } else {
            _tmpHouse = _stmt.getText(_columnIndexOfHouse)
          }
          val _tmpFlatFiasId: String?
          if (_stmt.isNull(_columnIndexOfFlatFiasId)) {
            _tmpFlatFiasId = null
          } else {
            _tmpFlatFiasId = _stmt.getText(_columnIndexOfFlatFiasId)
          }
          val _tmpFlatType: String?
          if (_stmt.isNull(_columnIndexOfFlatType)) {
            _tmpFlatType = null
          } else {
            _tmpFlatType = _stmt.getText(_columnIndexOfFlatType)
          }
          val _tmpFlatTypeFull: String?
          if (_stmt.isNull(_columnIndexOfFlatTypeFull)) {
            _tmpFlatTypeFull = null
          } else {
            _tmpFlatTypeFull = _stmt.getText(_columnIndexOfFlatTypeFull)
          }
          val _tmpFlat: String?
          if (_stmt.isNull(_columnIndexOfFlat)) {
            _tmpFlat = null
          } else {
            _tmpFlat = _stmt.getText(_columnIndexOfFlat)
          }
          val _tmpFiasId: String?
          if (_stmt.isNull(_columnIndexOfFiasId)) {
            _tmpFiasId = null
          } else {
            _tmpFiasId = _stmt.getText(_columnIndexOfFiasId)
          }
          val _tmpFiasLevel: String?
          if (_stmt.isNull(_columnIndexOfFiasLevel)) {
            _tmpFiasLevel = null
          } else {
            _tmpFiasLevel = _stmt.getText(_columnIndexOfFiasLevel)
          }
          val _tmpKladrId: String?
          if (_stmt.isNull(_columnIndexOfKladrId)) {
            _tmpKladrId = null
          } else {
            _tmpKladrId = _stmt.getText(_columnIndexOfKladrId)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          // geoLat and geoLon come back as text, exactly as they were bound on insert. Any numeric
          // parsing is left to callers.
          val _tmpGeoLat: String?
          if (_stmt.isNull(_columnIndexOfGeoLat)) {
            _tmpGeoLat = null
          } else {
            _tmpGeoLat = _stmt.getText(_columnIndexOfGeoLat)
          }
          val _tmpGeoLon: String?
          if (_stmt.isNull(_columnIndexOfGeoLon)) {
            _tmpGeoLon = null
          } else {
            _tmpGeoLon = _stmt.getText(_columnIndexOfGeoLon)
          }
          val _tmpCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          }
          // firstSave keeps its three states on the way out: NULL stays null, 0 becomes false, and
          // any other integer becomes true after narrowing to Int.
          val _tmpFirstSave: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfFirstSave)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFirstSave).toInt()
          }
          // let runs only for a non-null value, so null passes through unchanged instead of
          // turning into false.
          _tmpFirstSave = _tmp?.let { it != 0 }
          val _tmpImageType: String
          _tmpImageType = _stmt.getText(_columnIndexOfImageType)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          // The constructor receives 47 values in entity order, ending with firstSave, imageType
          // and imagePath. totalArea and livingArea are not among them.
          _item = Room(_tmpId,_tmpName,_tmpAddress,_tmpPostalCode,_tmpCountry,_tmpConsumer,_tmpFio,_tmpCountryIsoCode,_tmpFederalDistrict,_tmpRegionFiasId,_tmpRegionKladrId,_tmpRegionIsoCode,_tmpRegionWithType,_tmpRegionType,_tmpRegionTypeFull,_tmpRegion,_tmpCityFiasId,_tmpCityKladrId,_tmpCityWithType,_tmpCityType,_tmpCityTypeFull,_tmpCity,_tmpStreetFiasId,_tmpStreetKladrId,_tmpStreetWithType,_tmpStreetType,_tmpStreetTypeFull,_tmpStreet,_tmpHouseFiasId,_tmpHouseKladrId,_tmpHouseType,_tmpHouseTypeFull,_tmpHouse,_tmpFlatFiasId,_tmpFlatType,_tmpFlatTypeFull,_tmpFlat,_tmpFiasId,_tmpFiasLevel,_tmpKladrId,_tmpTimezone,_tmpGeoLat,_tmpGeoLon,_tmpCreatedDate,_tmpFirstSave,_tmpImageType,_tmpImagePath)
          // The two areas are set on the new object afterwards, as mutable properties. A NULL
          // column leaves the property null rather than zero.
          val _tmpTotalArea: Double?
          if (_stmt.isNull(_columnIndexOfTotalArea)) {
            _tmpTotalArea = null
          } else {
            _tmpTotalArea = _stmt.getDouble(_columnIndexOfTotalArea)
          }
          _item.totalArea = _tmpTotalArea
          val _tmpLivingArea: Double?
          if (_stmt.isNull(_columnIndexOfLivingArea)) {
            _tmpLivingArea = null
          } else {
            _tmpLivingArea = _stmt.getDouble(_columnIndexOfLivingArea)
          }
          _item.livingArea = _tmpLivingArea
          // The Room is added to the list only after both areas are assigned, so callers never see
          // a partly filled object.
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, as in the other readers.
        _stmt.close()
      }
    }
  }

  /**
   * Returns one room row whose firstSave equals the given flag, or null when none does. LIMIT 1
   * with no ORDER BY means that when several rows match, the query does not fix which one comes
   * back. Rows with a NULL firstSave are never returned, whichever flag is passed.
   */
  public override fun getFirstInitRoom(firstInit: Boolean): Room? {
    val _sql: String = "SELECT * FROM room WHERE firstSave= ? LIMIT 1"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Boolean argument is encoded the same way the adapter stores it, as 1 or 0. So
        // getFirstInitRoom(true) matches rows saved with firstSave = true.
        val _tmp: Int = if (firstInit) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // These 49 lookups repeat the ones in getUserRooms. A missing column throws before step is
        // called, even when no row would match.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfConsumer: Int = getColumnIndexOrThrow(_stmt, "consumer")
        val _columnIndexOfFio: Int = getColumnIndexOrThrow(_stmt, "fio")
        val _columnIndexOfCountryIsoCode: Int = getColumnIndexOrThrow(_stmt, "countryIsoCode")
        val _columnIndexOfFederalDistrict: Int = getColumnIndexOrThrow(_stmt, "federalDistrict")
        val _columnIndexOfRegionFiasId: Int = getColumnIndexOrThrow(_stmt, "regionFiasId")
        val _columnIndexOfRegionKladrId: Int = getColumnIndexOrThrow(_stmt, "regionKladrId")
        val _columnIndexOfRegionIsoCode: Int = getColumnIndexOrThrow(_stmt, "regionIsoCode")
        val _columnIndexOfRegionWithType: Int = getColumnIndexOrThrow(_stmt, "regionWithType")
        val _columnIndexOfRegionType: Int = getColumnIndexOrThrow(_stmt, "regionType")
        val _columnIndexOfRegionTypeFull: Int = getColumnIndexOrThrow(_stmt, "regionTypeFull")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCityFiasId: Int = getColumnIndexOrThrow(_stmt, "cityFiasId")
        val _columnIndexOfCityKladrId: Int = getColumnIndexOrThrow(_stmt, "cityKladrId")
        val _columnIndexOfCityWithType: Int = getColumnIndexOrThrow(_stmt, "cityWithType")
        val _columnIndexOfCityType: Int = getColumnIndexOrThrow(_stmt, "cityType")
        val _columnIndexOfCityTypeFull: Int = getColumnIndexOrThrow(_stmt, "cityTypeFull")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfStreetFiasId: Int = getColumnIndexOrThrow(_stmt, "streetFiasId")
        val _columnIndexOfStreetKladrId: Int = getColumnIndexOrThrow(_stmt, "streetKladrId")
        val _columnIndexOfStreetWithType: Int = getColumnIndexOrThrow(_stmt, "streetWithType")
        val _columnIndexOfStreetType: Int = getColumnIndexOrThrow(_stmt, "streetType")
        val _columnIndexOfStreetTypeFull: Int = getColumnIndexOrThrow(_stmt, "streetTypeFull")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseFiasId: Int = getColumnIndexOrThrow(_stmt, "houseFiasId")
        val _columnIndexOfHouseKladrId: Int = getColumnIndexOrThrow(_stmt, "houseKladrId")
        val _columnIndexOfHouseType: Int = getColumnIndexOrThrow(_stmt, "houseType")
        val _columnIndexOfHouseTypeFull: Int = getColumnIndexOrThrow(_stmt, "houseTypeFull")
        val _columnIndexOfHouse: Int = getColumnIndexOrThrow(_stmt, "house")
        val _columnIndexOfFlatFiasId: Int = getColumnIndexOrThrow(_stmt, "flatFiasId")
        val _columnIndexOfFlatType: Int = getColumnIndexOrThrow(_stmt, "flatType")
        val _columnIndexOfFlatTypeFull: Int = getColumnIndexOrThrow(_stmt, "flatTypeFull")
        val _columnIndexOfFlat: Int = getColumnIndexOrThrow(_stmt, "flat")
        val _columnIndexOfFiasId: Int = getColumnIndexOrThrow(_stmt, "fiasId")
        val _columnIndexOfFiasLevel: Int = getColumnIndexOrThrow(_stmt, "fiasLevel")
        val _columnIndexOfKladrId: Int = getColumnIndexOrThrow(_stmt, "kladrId")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfGeoLat: Int = getColumnIndexOrThrow(_stmt, "geoLat")
        val _columnIndexOfGeoLon: Int = getColumnIndexOrThrow(_stmt, "geoLon")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfFirstSave: Int = getColumnIndexOrThrow(_stmt, "firstSave")
        val _columnIndexOfImageType: Int = getColumnIndexOrThrow(_stmt, "imageType")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfTotalArea: Int = getColumnIndexOrThrow(_stmt, "totalArea")
        val _columnIndexOfLivingArea: Int = getColumnIndexOrThrow(_stmt, "livingArea")
        // Declared without a value and assigned on exactly one branch below, so the compiler
        // checks that both the found and the not-found paths set it.
        val _result: Room?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpConsumer: String?
          if (_stmt.isNull(_columnIndexOfConsumer)) {
            _tmpConsumer = null
          } else {
            _tmpConsumer = _stmt.getText(_columnIndexOfConsumer)
          }
          val _tmpFio: String?
          if (_stmt.isNull(_columnIndexOfFio)) {
            _tmpFio = null
          } else {
            _tmpFio = _stmt.getText(_columnIndexOfFio)
          }
          val _tmpCountryIsoCode: String?
          if (_stmt.isNull(_columnIndexOfCountryIsoCode)) {
            _tmpCountryIsoCode = null
          } else {
            _tmpCountryIsoCode = _stmt.getText(_columnIndexOfCountryIsoCode)
          }
          val _tmpFederalDistrict: String?
          if (_stmt.isNull(_columnIndexOfFederalDistrict)) {
            _tmpFederalDistrict = null
          } else {
            _tmpFederalDistrict = _stmt.getText(_columnIndexOfFederalDistrict)
          }
          val _tmpRegionFiasId: String?
          if (_stmt.isNull(_columnIndexOfRegionFiasId)) {
            _tmpRegionFiasId = null
          } else {
            _tmpRegionFiasId = _stmt.getText(_columnIndexOfRegionFiasId)
          }
          val _tmpRegionKladrId: String?
          if (_stmt.isNull(_columnIndexOfRegionKladrId)) {
            _tmpRegionKladrId = null
          } else {
            _tmpRegionKladrId = _stmt.getText(_columnIndexOfRegionKladrId)
          }
          val _tmpRegionIsoCode: String?
          if (_stmt.isNull(_columnIndexOfRegionIsoCode)) {
            _tmpRegionIsoCode = null
          } else {
            _tmpRegionIsoCode = _stmt.getText(_columnIndexOfRegionIsoCode)
          }
          val _tmpRegionWithType: String?
          if (_stmt.isNull(_columnIndexOfRegionWithType)) {
            _tmpRegionWithType = null
          } else {
            _tmpRegionWithType = _stmt.getText(_columnIndexOfRegionWithType)
          }
          val _tmpRegionType: String?
          if (_stmt.isNull(_columnIndexOfRegionType)) {
            _tmpRegionType = null
          } else {
            _tmpRegionType = _stmt.getText(_columnIndexOfRegionType)
          }
          val _tmpRegionTypeFull: String?
          if (_stmt.isNull(_columnIndexOfRegionTypeFull)) {
            _tmpRegionTypeFull = null
          } else {
            _tmpRegionTypeFull = _stmt.getText(_columnIndexOfRegionTypeFull)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpCityFiasId: String?
          if (_stmt.isNull(_columnIndexOfCityFiasId)) {
            _tmpCityFiasId = null
          } else {
            _tmpCityFiasId = _stmt.getText(_columnIndexOfCityFiasId)
          }
          val _tmpCityKladrId: String?
          if (_stmt.isNull(_columnIndexOfCityKladrId)) {
            _tmpCityKladrId = null
          } else {
            _tmpCityKladrId = _stmt.getText(_columnIndexOfCityKladrId)
          }
          val _tmpCityWithType: String?
          if (_stmt.isNull(_columnIndexOfCityWithType)) {
            _tmpCityWithType = null
          } else {
            _tmpCityWithType = _stmt.getText(_columnIndexOfCityWithType)
          }
          val _tmpCityType: String?
          if (_stmt.isNull(_columnIndexOfCityType)) {
            _tmpCityType = null
          } else {
            _tmpCityType = _stmt.getText(_columnIndexOfCityType)
          }
          val _tmpCityTypeFull: String?
          if (_stmt.isNull(_columnIndexOfCityTypeFull)) {
            _tmpCityTypeFull = null
          } else {
            _tmpCityTypeFull = _stmt.getText(_columnIndexOfCityTypeFull)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpStreetFiasId: String?
          if (_stmt.isNull(_columnIndexOfStreetFiasId)) {
            _tmpStreetFiasId = null
          } else {
            _tmpStreetFiasId = _stmt.getText(_columnIndexOfStreetFiasId)
          }
          val _tmpStreetKladrId: String?
          if (_stmt.isNull(_columnIndexOfStreetKladrId)) {
            _tmpStreetKladrId = null
          } else {
            _tmpStreetKladrId = _stmt.getText(_columnIndexOfStreetKladrId)
          }
          val _tmpStreetWithType: String?
          if (_stmt.isNull(_columnIndexOfStreetWithType)) {
            _tmpStreetWithType = null
          } else {
            _tmpStreetWithType = _stmt.getText(_columnIndexOfStreetWithType)
          }
          val _tmpStreetType: String?
          if (_stmt.isNull(_columnIndexOfStreetType)) {
            _tmpStreetType = null
          } else {
            _tmpStreetType = _stmt.getText(_columnIndexOfStreetType)
          }
          val _tmpStreetTypeFull: String?
          if (_stmt.isNull(_columnIndexOfStreetTypeFull)) {
            _tmpStreetTypeFull = null
          } else {
            _tmpStreetTypeFull = _stmt.getText(_columnIndexOfStreetTypeFull)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpHouseFiasId: String?
          if (_stmt.isNull(_columnIndexOfHouseFiasId)) {
            _tmpHouseFiasId = null
          } else {
            _tmpHouseFiasId = _stmt.getText(_columnIndexOfHouseFiasId)
          }
          val _tmpHouseKladrId: String?
          if (_stmt.isNull(_columnIndexOfHouseKladrId)) {
            _tmpHouseKladrId = null
          } else {
            _tmpHouseKladrId = _stmt.getText(_columnIndexOfHouseKladrId)
          }
          val _tmpHouseType: String?
          if (_stmt.isNull(_columnIndexOfHouseType)) {
            _tmpHouseType = null
          } else {
            _tmpHouseType = _stmt.getText(_columnIndexOfHouseType)
          }
          val _tmpHouseTypeFull: String?
          if (_stmt.isNull(_columnIndexOfHouseTypeFull)) {
            _tmpHouseTypeFull = null
          } else {
            _tmpHouseTypeFull = _stmt.getText(_columnIndexOfHouseTypeFull)
          }
          val _tmpHouse: String?
          if (_stmt.isNull(_columnIndexOfHouse)) {
            _tmpHouse = null
          } else {
            _tmpHouse = _stmt.getText(_columnIndexOfHouse)
          }
          val _tmpFlatFiasId: String?
          if (_stmt.isNull(_columnIndexOfFlatFiasId)) {
            _tmpFlatFiasId = null
          } else {
            _tmpFlatFiasId = _stmt.getText(_columnIndexOfFlatFiasId)
          }
          val _tmpFlatType: String?
          if (_stmt.isNull(_columnIndexOfFlatType)) {
            _tmpFlatType = null
          } else {
            _tmpFlatType = _stmt.getText(_columnIndexOfFlatType)
          }
          val _tmpFlatTypeFull: String?
          if (_stmt.isNull(_columnIndexOfFlatTypeFull)) {
            _tmpFlatTypeFull = null
          } else {
            _tmpFlatTypeFull = _stmt.getText(_columnIndexOfFlatTypeFull)
          }
          val _tmpFlat: String?
          if (_stmt.isNull(_columnIndexOfFlat)) {
            _tmpFlat = null
          } else {
            _tmpFlat = _stmt.getText(_columnIndexOfFlat)
          }
          val _tmpFiasId: String?
          if (_stmt.isNull(_columnIndexOfFiasId)) {
            _tmpFiasId = null
          } else {
            _tmpFiasId = _stmt.getText(_columnIndexOfFiasId)
          }
          val _tmpFiasLevel: String?
          if (_stmt.isNull(_columnIndexOfFiasLevel)) {
            _tmpFiasLevel = null
          } else {
            _tmpFiasLevel = _stmt.getText(_columnIndexOfFiasLevel)
          }
          val _tmpKladrId: String?
          if (_stmt.isNull(_columnIndexOfKladrId)) {
            _tmpKladrId = null
          } else {
            _tmpKladrId = _stmt.getText(_columnIndexOfKladrId)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpGeoLat: String?
          if (_stmt.isNull(_columnIndexOfGeoLat)) {
            _tmpGeoLat = null
          } else {
            _tmpGeoLat = _stmt.getText(_columnIndexOfGeoLat)
          }
          val _tmpGeoLon: String?
          if (_stmt.isNull(_columnIndexOfGeoLon)) {
            _tmpGeoLon = null
          } else {
            _tmpGeoLon = _stmt.getText(_columnIndexOfGeoLon)
          }
          val _tmpCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          }
          // Named _tmp_1 because _tmp already holds the encoded argument in this scope. The
          // decoding follows the same three-state rule as in getUserRooms.
          val _tmpFirstSave: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfFirstSave)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFirstSave).toInt()
          }
          _tmpFirstSave = _tmp_1?.let { it != 0 }
          // imageType and imagePath are read without a null check, as in getUserRooms.
          val _tmpImageType: String
          _tmpImageType = _stmt.getText(_columnIndexOfImageType)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          // The same 47-argument construction as getUserRooms, followed by the two area
          // assignments.
          _result = Room(_tmpId,_tmpName,_tmpAddress,_tmpPostalCode,_tmpCountry,_tmpConsumer,_tmpFio,_tmpCountryIsoCode,_tmpFederalDistrict,_tmpRegionFiasId,_tmpRegionKladrId,_tmpRegionIsoCode,_tmpRegionWithType,_tmpRegionType,_tmpRegionTypeFull,_tmpRegion,_tmpCityFiasId,_tmpCityKladrId,_tmpCityWithType,_tmpCityType,_tmpCityTypeFull,_tmpCity,_tmpStreetFiasId,_tmpStreetKladrId,_tmpStreetWithType,_tmpStreetType,_tmpStreetTypeFull,_tmpStreet,_tmpHouseFiasId,_tmpHouseKladrId,_tmpHouseType,_tmpHouseTypeFull,_tmpHouse,_tmpFlatFiasId,_tmpFlatType,_tmpFlatTypeFull,_tmpFlat,_tmpFiasId,_tmpFiasLevel,_tmpKladrId,_tmpTimezone,_tmpGeoLat,_tmpGeoLon,_tmpCreatedDate,_tmpFirstSave,_tmpImageType,_tmpImagePath)
          val _tmpTotalArea: Double?
          if (_stmt.isNull(_columnIndexOfTotalArea)) {
            _tmpTotalArea = null
          } else {
            _tmpTotalArea = _stmt.getDouble(_columnIndexOfTotalArea)
          }
          _result.totalArea = _tmpTotalArea
          val _tmpLivingArea: Double?
          if (_stmt.isNull(_columnIndexOfLivingArea)) {
            _tmpLivingArea = null
          } else {
            _tmpLivingArea = _stmt.getDouble(_columnIndexOfLivingArea)
          }
          _result.livingArea = _tmpLivingArea
        } else {
          // No matching row gives null, not an exception.
          _result = null
        }
        // The try block's value becomes the lambda's result, and so the return value of
        // performBlocking.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every room row whose firstSave equals the flag, inside a write transaction. It returns
   * nothing, so the caller cannot tell how many rows were removed. For example,
   * removeFirstInitRoom(true) removes the row getFirstInitRoom(true) would return, along with
   * every other row stored with 1; rows with a NULL firstSave stay.
   */
  public override fun removeFirstInitRoom(firstInit: Boolean) {
    val _sql: String = "DELETE FROM room WHERE firstSave= ? "
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The encoded flag is the only bound parameter.
        var _argIndex: Int = 1
        val _tmp: Int = if (firstInit) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // A DELETE yields no rows, so one step runs it completely, and the result of step is not
        // needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rewrites id, consumer and firstSave on every room row whose firstSave equals firstSaveOld,
   * inside one write transaction. For example, updateFirstInitRoom("r1", "c1", false, true) turns
   * each row stored with 1 into id r1, consumer c1 and firstSave 0. Afterwards
   * getFirstInitRoom(true) finds none of them, while getFirstInitRoom(false) can. If no row has
   * firstSaveOld, nothing changes and no error is raised.
   */
  public override
      fun updateFirstInitRoom(
    idRoom: String,
    consumerId: String,
    firstSaveNew: Boolean,
    firstSaveOld: Boolean,
  ) {
    // The placeholders are numbered left to right: three in SET, then the WHERE value at position
    // 4. The binds below follow that order.
    val _sql: String = "UPDATE room SET id=?, consumer=?, firstSave=? WHERE firstSave =? "
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, idRoom)
        // The index is set before each bind, so each value lands on its intended placeholder.
        _argIndex = 2
        _stmt.bindText(_argIndex, consumerId)
        _argIndex = 3
        // The new flag is encoded as 1 or 0 for the SET clause.
        val _tmp: Int = if (firstSaveNew) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 4
        // The old flag is encoded the same way and matched in the WHERE clause. If it equals the
        // new flag, the matching rows keep their firstSave and only id and consumer change.
        val _tmp_1: Int = if (firstSaveOld) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        // Runs the UPDATE; like the DELETE, it produces no rows to step through.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The list is empty because every conversion here (Boolean to 1 or 0, Float to double) is
   * written inline, so this implementation needs no type converter classes.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
