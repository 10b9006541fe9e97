/*
 * Converts one DaData address suggestion between JSON and DaDataSuggestionDto with Moshi, treating
 * each of its 97 fields as a nullable string. Reading walks the object once and matches each name
 * against a fixed table of JSON names. The value goes into the local variable chosen by the name's
 * table index, names outside the table are skipped, and the DTO is then built from all the locals.
 * Writing emits the same 97 names in the same table order, each followed by its property. The
 * table, the when branches and the writer's literals must keep the same order and spelling,
 * because an index or a literal is the only link between a JSON key and a property.
 */
package com.alletro.sdk.data.dadata.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi is used only to look up the string adapter once at construction. Both fields are fixed
 * after that, so one instance serves repeated reads and writes.
 */
class DaDataSuggestionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DaDataSuggestionDto>() {
  /**
   * Lookup table for selectName: a name's position here is its branch number in fromJson, so
   * "postal_code" is 0, "area" is 16 and "qc" is 96. Names match whole, so "qc" never matches
   * "qc_geo" (91) or "qc_house" (93). Inserting a name in the middle shifts every later index, and
   * the when branches must shift with it. Otherwise values land in the wrong variables: one name
   * inserted before "region" would send the region value into areaFiasID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postal_code", "country",
      "country_iso_code", "federal_district", "region_fias_id", "region_kladr_id",
      "region_iso_code", "region_with_type", "region_type", "region_type_full", "region",
      "area_fias_id", "area_kladr_id", "area_with_type", "area_type", "area_type_full", "area",
      "city_fias_id", "city_kladr_id", "city_with_type", "city_type", "city_type_full", "city",
      "city_area", "city_district_fias_id", "city_district_kladr_id", "city_district_with_type",
      "city_district_type", "city_district_type_full", "city_district", "settlement_fias_id",
      "settlement_kladr_id", "settlement_with_type", "settlement_type", "settlement_type_full",
      "settlement", "street_fias_id", "street_kladr_id", "street_with_type", "street_type",
      "street_type_full", "street", "stead_fias_id", "stead_cadnum", "stead_type",
      "stead_type_full", "stead", "house_fias_id", "house_kladr_id", "house_cadnum",
      "house_flat_count", "house_type", "house_type_full", "house", "block_type", "block_type_full",
      "block", "entrance", "floor", "flat_fias_id", "flat_cadnum", "flat_type", "flat_type_full",
      "flat", "flat_area", "square_meter_price", "flat_price", "room_fias_id", "room_cadnum",
      "room_type", "room_type_full", "room", "postal_box", "fias_id", "fias_code", "fias_level",
      "fias_actuality_state", "kladr_id", "geoname_id", "capital_marker", "okato", "oktmo",
      "tax_office", "tax_office_legal", "timezone", "geo_lat", "geo_lon", "beltway_hit",
      "beltway_distance", "metro", "divisions", "qc_geo", "qc_complete", "qc_house",
      "unparsed_parts", "source", "qc")

  /**
   * One adapter serves all 97 fields, because every field is String?. The "postalCode" passed here
   * is only the field name handed to Moshi's lookup; it does not tie the adapter to that one
   * field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "postalCode")

  /**
   * buildString(41) presizes the builder to the exact result: "GeneratedJsonAdapter(" is 21
   * characters, "DaDataSuggestionDto" is 19 and ")" is 1, which makes 41.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DaDataSuggestionDto").append(')')
  }

  /**
   * Reads one JSON object into a DaDataSuggestionDto and never returns null. Keys may arrive in
   * any order, and each known key fills its own variable, so a key that appears twice keeps its
   * last value. A key that never appears leaves its variable null. {"city": "X"} therefore yields
   * a DTO whose city is "X" and whose other 96 properties are null, and {} yields all nulls.
   */
  override fun fromJson(reader: JsonReader): DaDataSuggestionDto {
    // Every local starts as null, so a missing key needs no separate flag. The order of these
    // declarations does not matter; only the branch numbers below do.
    var postalCode: String? = null
    var country: String? = null
    var countryISOCode: String? = null
    var federalDistrict: String? = null
    var regionFiasID: String? = null
    var regionKladrID: String? = null
    var regionISOCode: String? = null
    var regionWithType: String? = null
    var regionType: String? = null
    var regionTypeFull: String? = null
    var region: String? = null
    var areaFiasID: String? = null
    var areaKladrID: String? = null
    var areaWithType: String? = null
    var areaType: String? = null
    var areaTypeFull: String? = null
    var area: String? = null
    var cityFiasID: String? = null
    var cityKladrID: String? = null
    var cityWithType: String? = null
    var cityType: String? = null
    var cityTypeFull: String? = null
    var city: String? = null
    var cityArea: String? = null
    var cityDistrictFiasID: String? = null
    var cityDistrictKladrID: String? = null
    var cityDistrictWithType: String? = null
    var cityDistrictType: String? = null
    var cityDistrictTypeFull: String? = null
    var cityDistrict: String? = null
    var settlementFiasID: String? = null
    var settlementKladrID: String? = null
    var settlementWithType: String? = null
    var settlementType: String? = null
    var settlementTypeFull: String? = null
    var settlement: String? = null
    var streetFiasID: String? = null
    var streetKladrID: String? = null
    var streetWithType: String? = null
    var streetType: String? = null
    var streetTypeFull: String? = null
    var street: String? = null
    // The stead locals have a cadnum entry where the earlier groups have a kladr entry. The house
    // locals that follow have both, plus houseFlatCount.
    var steadFiasID: String? = null
    var steadCadnum: String? = null
    var steadType: String? = null
    var steadTypeFull: String? = null
    var stead: String? = null
    var houseFiasID: String? = null
    var houseKladrID: String? = null
    var houseCadnum: String? = null
    var houseFlatCount: String? = null
    var houseType: String? = null
    var houseTypeFull: String? = null
    var house: String? = null
    var blockType: String? = null
    var blockTypeFull: String? = null
    var block: String? = null
    var entrance: String? = null
    var floor: String? = null
    var flatFiasID: String? = null
    var flatCadnum: String? = null
    var flatType: String? = null
    var flatTypeFull: String? = null
    var flat: String? = null
    var flatArea: String? = null
    var squareMeterPrice: String? = null
    var flatPrice: String? = null
    var roomFiasID: String? = null
    var roomCadnum: String? = null
    var roomType: String? = null
    var roomTypeFull: String? = null
    var room: String? = null
    var postalBox: String? = null
    var fiasID: String? = null
    var fiasCode: String? = null
    var fiasLevel: String? = null
    var fiasActualityState: String? = null
    var kladrID: String? = null
    var geonameID: String? = null
    var capitalMarker: String? = null
    var okato: String? = null
    var oktmo: String? = null
    var taxOffice: String? = null
    var taxOfficeLegal: String? = null
    var timezone: String? = null
    // The coordinates are held as two independent strings, and nothing here checks that both are
    // present.
    var geoLat: String? = null
    var geoLon: String? = null
    var beltwayHit: String? = null
    var beltwayDistance: String? = null
    var metro: String? = null
    var divisions: String? = null
    var qcGeo: String? = null
    var qcComplete: String? = null
    var qcHouse: String? = null
    var unparsedParts: String? = null
    var source: String? = null
    var qc: String? = null
    // beginObject requires the next token to open an object and throws otherwise, so a JSON null
    // or an array here fails. A caller that can meet null needs this adapter wrapped with
    // nullSafe().
    reader.beginObject()
    // Loops until the closing brace. Each pass consumes exactly one name and its value, which
    // keeps the reader positioned on the next name.
    while (reader.hasNext()) {
      // selectName compares the upcoming name with options. On a match it consumes the name and
      // returns its index; otherwise it returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        // Each branch lets the shared string adapter consume the value. A JSON number under any of
        // these names comes back in string form, because Moshi's reader returns numbers as text
        // when a string is requested, so a floor sent as 5 arrives as "5". An object, array or
        // boolean under any of these names makes the read throw, and that includes "metro" and
        // "divisions".
        0 -> postalCode = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableStringAdapter.fromJson(reader)
        2 -> countryISOCode = nullableStringAdapter.fromJson(reader)
        3 -> federalDistrict = nullableStringAdapter.fromJson(reader)
        4 -> regionFiasID = nullableStringAdapter.fromJson(reader)
        5 -> regionKladrID = nullableStringAdapter.fromJson(reader)
        6 -> regionISOCode = nullableStringAdapter.fromJson(reader)
        7 -> regionWithType = nullableStringAdapter.fromJson(reader)
        8 -> regionType = nullableStringAdapter.fromJson(reader)
        9 -> regionTypeFull = nullableStringAdapter.fromJson(reader)
        10 -> region = nullableStringAdapter.fromJson(reader)
        // Indices 11 to 16 are the area names in table order, area_fias_id at 11 through area at
        // 16. They mirror the region names at 4 to 10, which have one extra entry, region_iso_code
        // at 6.
        11 -> areaFiasID = nullableStringAdapter.fromJson(reader)
        12 -> areaKladrID = nullableStringAdapter.fromJson(reader)
        13 -> areaWithType = nullableStringAdapter.fromJson(reader)
        14 -> areaType = nullableStringAdapter.fromJson(reader)
        15 -> areaTypeFull = nullableStringAdapter.fromJson(reader)
        16 -> area = nullableStringAdapter.fromJson(reader)
        // City takes 17 to 22 in the same six-name pattern. city_area at 23 sits between it and
        // the city district names starting at 24, and city_area and city_district fill separate
        // variables.
        17 -> cityFiasID = nullableStringAdapter.fromJson(reader)
        18 -> cityKladrID = nullableStringAdapter.fromJson(reader)
        19 -> cityWithType = nullableStringAdapter.fromJson(reader)
        20 -> cityType = nullableStringAdapter.fromJson(reader)
        21 -> cityTypeFull = nullableStringAdapter.fromJson(reader)
        22 -> city = nullableStringAdapter.fromJson(reader)
        23 -> cityArea = nullableStringAdapter.fromJson(reader)
        24 -> cityDistrictFiasID = nullableStringAdapter.fromJson(reader)
        25 -> cityDistrictKladrID = nullableStringAdapter.fromJson(reader)
        26 -> cityDistrictWithType = nullableStringAdapter.fromJson(reader)
        27 -> cityDistrictType = nullableStringAdapter.fromJson(reader)
        28 -> cityDistrictTypeFull = nullableStringAdapter.fromJson(reader)
        29 -> cityDistrict = nullableStringAdapter.fromJson(reader)
        // Settlement (30 to 35) and street (36 to 41) repeat the six-name pattern. A street
        // therefore comes only from the key "street" (41), never from any settlement key.
        30 -> settlementFiasID = nullableStringAdapter.fromJson(reader)
        31 -> settlementKladrID = nullableStringAdapter.fromJson(reader)
        32 -> settlementWithType = nullableStringAdapter.fromJson(reader)
        33 -> settlementType = nullableStringAdapter.fromJson(reader)
        34 -> settlementTypeFull = nullableStringAdapter.fromJson(reader)
        35 -> settlement = nullableStringAdapter.fromJson(reader)
        36 -> streetFiasID = nullableStringAdapter.fromJson(reader)
        37 -> streetKladrID = nullableStringAdapter.fromJson(reader)
        38 -> streetWithType = nullableStringAdapter.fromJson(reader)
        39 -> streetType = nullableStringAdapter.fromJson(reader)
        40 -> streetTypeFull = nullableStringAdapter.fromJson(reader)
        41 -> street = nullableStringAdapter.fromJson(reader)
        // Stead takes 42 to 46, and house takes 47 to 53, with house_flat_count at 50 read as text
        // like the rest.
        42 -> steadFiasID = nullableStringAdapter.fromJson(reader)
        43 -> steadCadnum = nullableStringAdapter.fromJson(reader)
        44 -> steadType = nullableStringAdapter.fromJson(reader)
        45 -> steadTypeFull = nullableStringAdapter.fromJson(reader)
        46 -> stead = nullableStringAdapter.fromJson(reader)
        47 -> houseFiasID = nullableStringAdapter.fromJson(reader)
        48 -> houseKladrID = nullableStringAdapter.fromJson(reader)
        49 -> houseCadnum = nullableStringAdapter.fromJson(reader)
        50 -> houseFlatCount = nullableStringAdapter.fromJson(reader)
        51 -> houseType = nullableStringAdapter.fromJson(reader)
        52 -> houseTypeFull = nullableStringAdapter.fromJson(reader)
        53 -> house = nullableStringAdapter.fromJson(reader)
        // Block, entrance and floor occupy 54 to 58; none of them belongs to the house names
        // before them.
        54 -> blockType = nullableStringAdapter.fromJson(reader)
        55 -> blockTypeFull = nullableStringAdapter.fromJson(reader)
        56 -> block = nullableStringAdapter.fromJson(reader)
        57 -> entrance = nullableStringAdapter.fromJson(reader)
        58 -> floor = nullableStringAdapter.fromJson(reader)
        // The flat names span 59 to 66, including flat_area, square_meter_price and flat_price.
        // All stay text, so the DTO does no number checking on areas or prices.
        59 -> flatFiasID = nullableStringAdapter.fromJson(reader)
        60 -> flatCadnum = nullableStringAdapter.fromJson(reader)
        61 -> flatType = nullableStringAdapter.fromJson(reader)
        62 -> flatTypeFull = nullableStringAdapter.fromJson(reader)
        63 -> flat = nullableStringAdapter.fromJson(reader)
        64 -> flatArea = nullableStringAdapter.fromJson(reader)
        65 -> squareMeterPrice = nullableStringAdapter.fromJson(reader)
        66 -> flatPrice = nullableStringAdapter.fromJson(reader)
        // Room takes 67 to 71 and is the last per-level group; postal_box follows at 72.
        67 -> roomFiasID = nullableStringAdapter.fromJson(reader)
        68 -> roomCadnum = nullableStringAdapter.fromJson(reader)
        69 -> roomType = nullableStringAdapter.fromJson(reader)
        70 -> roomTypeFull = nullableStringAdapter.fromJson(reader)
        71 -> room = nullableStringAdapter.fromJson(reader)
        72 -> postalBox = nullableStringAdapter.fromJson(reader)
        // From 73 to 84 the keys describe the whole address. "fias_id" (73) and "kladr_id" (77)
        // are separate from the per-level keys such as "city_fias_id" (17), and whole-name
        // matching keeps them apart.
        73 -> fiasID = nullableStringAdapter.fromJson(reader)
        74 -> fiasCode = nullableStringAdapter.fromJson(reader)
        75 -> fiasLevel = nullableStringAdapter.fromJson(reader)
        76 -> fiasActualityState = nullableStringAdapter.fromJson(reader)
        77 -> kladrID = nullableStringAdapter.fromJson(reader)
        78 -> geonameID = nullableStringAdapter.fromJson(reader)
        79 -> capitalMarker = nullableStringAdapter.fromJson(reader)
        80 -> okato = nullableStringAdapter.fromJson(reader)
        81 -> oktmo = nullableStringAdapter.fromJson(reader)
        82 -> taxOffice = nullableStringAdapter.fromJson(reader)
        83 -> taxOfficeLegal = nullableStringAdapter.fromJson(reader)
        84 -> timezone = nullableStringAdapter.fromJson(reader)
        // geo_lat (85) and geo_lon (86) are read independently. A response with only geo_lat
        // leaves geoLon null.
        85 -> geoLat = nullableStringAdapter.fromJson(reader)
        86 -> geoLon = nullableStringAdapter.fromJson(reader)
        87 -> beltwayHit = nullableStringAdapter.fromJson(reader)
        88 -> beltwayDistance = nullableStringAdapter.fromJson(reader)
        89 -> metro = nullableStringAdapter.fromJson(reader)
        90 -> divisions = nullableStringAdapter.fromJson(reader)
        // qc_geo (91), qc_complete (92), qc_house (93) and plain qc (96) are four distinct keys,
        // each with its own variable.
        91 -> qcGeo = nullableStringAdapter.fromJson(reader)
        92 -> qcComplete = nullableStringAdapter.fromJson(reader)
        93 -> qcHouse = nullableStringAdapter.fromJson(reader)
        // unparsed_parts (94) and source (95) close the table before qc.
        94 -> unparsedParts = nullableStringAdapter.fromJson(reader)
        95 -> source = nullableStringAdapter.fromJson(reader)
        96 -> qc = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the loop aligned. With skipName alone,
          // the next selectName would face a value instead of a name. Because of both skips, a key
          // such as "extra" is dropped without error.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace once hasNext turns false. Without it the reader would
    // stay inside this object, which would disturb whatever reads next, for example the next
    // element of a suggestions array.
    reader.endObject()
    // Every one of the 97 locals is passed by name, read or not, so this call does not depend on
    // the order of DaDataSuggestionDto's parameters.
    return DaDataSuggestionDto(
        postalCode = postalCode,
        country = country,
        countryISOCode = countryISOCode,
        federalDistrict = federalDistrict,
        regionFiasID = regionFiasID,
        regionKladrID = regionKladrID,
        regionISOCode = regionISOCode,
        regionWithType = regionWithType,
        regionType = regionType,
        regionTypeFull = regionTypeFull,
        region = region,
        areaFiasID = areaFiasID,
        areaKladrID = areaKladrID,
        areaWithType = areaWithType,
        areaType = areaType,
        areaTypeFull = areaTypeFull,
        area = area,
        cityFiasID = cityFiasID,
        cityKladrID = cityKladrID,
        cityWithType = cityWithType,
        cityType = cityType,
        cityTypeFull = cityTypeFull,
        city = city,
        cityArea = cityArea,
        cityDistrictFiasID = cityDistrictFiasID,
        cityDistrictKladrID = cityDistrictKladrID,
        cityDistrictWithType = cityDistrictWithType,
        cityDistrictType = cityDistrictType,
        cityDistrictTypeFull = cityDistrictTypeFull,
        cityDistrict = cityDistrict,
        settlementFiasID = settlementFiasID,
        settlementKladrID = settlementKladrID,
        settlementWithType = settlementWithType,
        settlementType = settlementType,
        settlementTypeFull = settlementTypeFull,
        settlement = settlement,
        streetFiasID = streetFiasID,
        streetKladrID = streetKladrID,
        streetWithType = streetWithType,
        streetType = streetType,
        streetTypeFull = streetTypeFull,
        street = street,
        steadFiasID = steadFiasID,
        steadCadnum = steadCadnum,
        steadType = steadType,
        steadTypeFull = steadTypeFull,
        stead = stead,
        houseFiasID = houseFiasID,
        houseKladrID = houseKladrID,
        houseCadnum = houseCadnum,
        houseFlatCount = houseFlatCount,
        houseType = houseType,
        houseTypeFull = houseTypeFull,
        house = house,
        blockType = blockType,
        blockTypeFull = blockTypeFull,
        block = block,
        entrance = entrance,
        floor = floor,
        flatFiasID = flatFiasID,
        flatCadnum = flatCadnum,
        flatType = flatType,
        flatTypeFull = flatTypeFull,
        flat = flat,
        flatArea = flatArea,
        squareMeterPrice = squareMeterPrice,
        flatPrice = flatPrice,
        roomFiasID = roomFiasID,
        roomCadnum = roomCadnum,
        roomType = roomType,
        roomTypeFull = roomTypeFull,
        room = room,
        postalBox = postalBox,
        fiasID = fiasID,
        fiasCode = fiasCode,
        fiasLevel = fiasLevel,
        fiasActualityState = fiasActualityState,
        kladrID = kladrID,
        geonameID = geonameID,
        capitalMarker = capitalMarker,
        okato = okato,
        oktmo = oktmo,
        taxOffice = taxOffice,
        taxOfficeLegal = taxOfficeLegal,
        timezone = timezone,
        geoLat = geoLat,
        geoLon = geoLon,
        beltwayHit = beltwayHit,
        beltwayDistance = beltwayDistance,
        metro = metro,
        divisions = divisions,
        qcGeo = qcGeo,
        qcComplete = qcComplete,
        qcHouse = qcHouse,
        unparsedParts = unparsedParts,
        source = source,
        qc = qc,
    )
  }

  /**
   * Writes value_ as one JSON object with its keys in table order, whatever order they were read
   * in. Keys that fromJson skipped are gone, so reading {"foo": 1, "city": "X"} and writing it
   * back gives city but no foo. Null properties are handed to the string adapter as null, and in
   * Moshi the writer's serializeNulls setting decides whether those keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: DaDataSuggestionDto?) {
    // A null DTO is refused rather than written as JSON null. The nullSafe() wrapper named in the
    // message writes null itself and never reaches this method with null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each writer.name must be followed by exactly one value. Moshi's writer throws on two names
    // in a row, so the name and property lines below can only be moved or removed in pairs.
    writer.beginObject()
    // These literal keys repeat the options table by hand. If one side is renamed alone, that
    // field stops round-tripping: writing "postalCode" here would produce a key that fromJson
    // skips as unknown.
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("country_iso_code")
    nullableStringAdapter.toJson(writer, value_.countryISOCode)
    writer.name("federal_district")
    nullableStringAdapter.toJson(writer, value_.federalDistrict)
    writer.name("region_fias_id")
    nullableStringAdapter.toJson(writer, value_.regionFiasID)
    writer.name("region_kladr_id")
    nullableStringAdapter.toJson(writer, value_.regionKladrID)
    writer.name("region_iso_code")
    nullableStringAdapter.toJson(writer, value_.regionISOCode)
    writer.name("region_with_type")
    nullableStringAdapter.toJson(writer, value_.regionWithType)
    writer.name("region_type")
    nullableStringAdapter.toJson(writer, value_.regionType)
    writer.name("region_type_full")
    nullableStringAdapter.toJson(writer, value_.regionTypeFull)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    // The area keys are written in the same sequence as their table indices 11 to 16.
    writer.name("area_fias_id")
    nullableStringAdapter.toJson(writer, value_.areaFiasID)
    writer.name("area_kladr_id")
    nullableStringAdapter.toJson(writer, value_.areaKladrID)
    writer.name("area_with_type")
    nullableStringAdapter.toJson(writer, value_.areaWithType)
    writer.name("area_type")
    nullableStringAdapter.toJson(writer, value_.areaType)
    writer.name("area_type_full")
    nullableStringAdapter.toJson(writer, value_.areaTypeFull)
    writer.name("area")
    nullableStringAdapter.toJson(writer, value_.area)
    writer.name("city_fias_id")
    nullableStringAdapter.toJson(writer, value_.cityFiasID)
    writer.name("city_kladr_id")
    nullableStringAdapter.toJson(writer, value_.cityKladrID)
    writer.name("city_with_type")
    nullableStringAdapter.toJson(writer, value_.cityWithType)
    writer.name("city_type")
    nullableStringAdapter.toJson(writer, value_.cityType)
    writer.name("city_type_full")
    nullableStringAdapter.toJson(writer, value_.cityTypeFull)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    // city_area is written between the city and city district keys, matching its table index 23.
    writer.name("city_area")
    nullableStringAdapter.toJson(writer, value_.cityArea)
    writer.name("city_district_fias_id")
    nullableStringAdapter.toJson(writer, value_.cityDistrictFiasID)
    writer.name("city_district_kladr_id")
    nullableStringAdapter.toJson(writer, value_.cityDistrictKladrID)
    writer.name("city_district_with_type")
    nullableStringAdapter.toJson(writer, value_.cityDistrictWithType)
    writer.name("city_district_type")
    nullableStringAdapter.toJson(writer, value_.cityDistrictType)
    writer.name("city_district_type_full")
    nullableStringAdapter.toJson(writer, value_.cityDistrictTypeFull)
    writer.name("city_district")
    nullableStringAdapter.toJson(writer, value_.cityDistrict)
    writer.name("settlement_fias_id")
    nullableStringAdapter.toJson(writer, value_.settlementFiasID)
    writer.name("settlement_kladr_id")
    nullableStringAdapter.toJson(writer, value_.settlementKladrID)
    writer.name("settlement_with_type")
    nullableStringAdapter.toJson(writer, value_.settlementWithType)
    writer.name("settlement_type")
    nullableStringAdapter.toJson(writer, value_.settlementType)
    writer.name("settlement_type_full")
    nullableStringAdapter.toJson(writer, value_.settlementTypeFull)
    writer.name("settlement")
    nullableStringAdapter.toJson(writer, value_.settlement)
    writer.name("street_fias_id")
    nullableStringAdapter.toJson(writer, value_.streetFiasID)
    writer.name("street_kladr_id")
    nullableStringAdapter.toJson(writer, value_.streetKladrID)
    writer.name("street_with_type")
    nullableStringAdapter.toJson(writer, value_.streetWithType)
    writer.name("street_type")
    nullableStringAdapter.toJson(writer, value_.streetType)
    writer.name("street_type_full")
    nullableStringAdapter.toJson(writer, value_.streetTypeFull)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("stead_fias_id")
    nullableStringAdapter.toJson(writer, value_.steadFiasID)
    writer.name("stead_cadnum")
    nullableStringAdapter.toJson(writer, value_.steadCadnum)
    writer.name("stead_type")
    nullableStringAdapter.toJson(writer, value_.steadType)
    writer.name("stead_type_full")
    nullableStringAdapter.toJson(writer, value_.steadTypeFull)
    writer.name("stead")
    nullableStringAdapter.toJson(writer, value_.stead)
    writer.name("house_fias_id")
    nullableStringAdapter.toJson(writer, value_.houseFiasID)
    writer.name("house_kladr_id")
    nullableStringAdapter.toJson(writer, value_.houseKladrID)
    writer.name("house_cadnum")
    nullableStringAdapter.toJson(writer, value_.houseCadnum)
    // house_flat_count is written as whatever string was read, so a count that arrived as a number
    // goes out quoted.
    writer.name("house_flat_count")
    nullableStringAdapter.toJson(writer, value_.houseFlatCount)
    writer.name("house_type")
    nullableStringAdapter.toJson(writer, value_.houseType)
    writer.name("house_type_full")
    nullableStringAdapter.toJson(writer, value_.houseTypeFull)
    writer.name("house")
    nullableStringAdapter.toJson(writer, value_.house)
    writer.name("block_type")
    nullableStringAdapter.toJson(writer, value_.blockType)
    writer.name("block_type_full")
    nullableStringAdapter.toJson(writer, value_.blockTypeFull)
    writer.name("block")
    nullableStringAdapter.toJson(writer, value_.block)
    writer.name("entrance")
    nullableStringAdapter.toJson(writer, value_.entrance)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value_.floor)
    writer.name("flat_fias_id")
    nullableStringAdapter.toJson(writer, value_.flatFiasID)
    writer.name("flat_cadnum")
    nullableStringAdapter.toJson(writer, value_.flatCadnum)
    writer.name("flat_type")
    nullableStringAdapter.toJson(writer, value_.flatType)
    writer.name("flat_type_full")
    nullableStringAdapter.toJson(writer, value_.flatTypeFull)
    writer.name("flat")
    nullableStringAdapter.toJson(writer, value_.flat)
    writer.name("flat_area")
    nullableStringAdapter.toJson(writer, value_.flatArea)
    writer.name("square_meter_price")
    nullableStringAdapter.toJson(writer, value_.squareMeterPrice)
    writer.name("flat_price")
    nullableStringAdapter.toJson(writer, value_.flatPrice)
    writer.name("room_fias_id")
    nullableStringAdapter.toJson(writer, value_.roomFiasID)
    writer.name("room_cadnum")
    nullableStringAdapter.toJson(writer, value_.roomCadnum)
    writer.name("room_type")
    nullableStringAdapter.toJson(writer, value_.roomType)
    writer.name("room_type_full")
    nullableStringAdapter.toJson(writer, value_.roomTypeFull)
    writer.name("room")
    nullableStringAdapter.toJson(writer, value_.room)
    writer.name("postal_box")
    nullableStringAdapter.toJson(writer, value_.postalBox)
    // The whole-address identifiers start here, after every per-level key, in the order of table
    // indices 73 to 84.
    writer.name("fias_id")
    nullableStringAdapter.toJson(writer, value_.fiasID)
    writer.name("fias_code")
    nullableStringAdapter.toJson(writer, value_.fiasCode)
    writer.name("fias_level")
    nullableStringAdapter.toJson(writer, value_.fiasLevel)
    writer.name("fias_actuality_state")
    nullableStringAdapter.toJson(writer, value_.fiasActualityState)
    writer.name("kladr_id")
    nullableStringAdapter.toJson(writer, value_.kladrID)
    writer.name("geoname_id")
    nullableStringAdapter.toJson(writer, value_.geonameID)
    writer.name("capital_marker")
    nullableStringAdapter.toJson(writer, value_.capitalMarker)
    writer.name("okato")
    nullableStringAdapter.toJson(writer, value_.okato)
    writer.name("oktmo")
    nullableStringAdapter.toJson(writer, value_.oktmo)
    writer.name("tax_office")
    nullableStringAdapter.toJson(writer, value_.taxOffice)
    writer.name("tax_office_legal")
    nullableStringAdapter.toJson(writer, value_.taxOfficeLegal)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    // The coordinates are written as two separate string values, each null when it was missing on
    // input.
    writer.name("geo_lat")
    nullableStringAdapter.toJson(writer, value_.geoLat)
    writer.name("geo_lon")
    nullableStringAdapter.toJson(writer, value_.geoLon)
    writer.name("beltway_hit")
    nullableStringAdapter.toJson(writer, value_.beltwayHit)
    writer.name("beltway_distance")
    nullableStringAdapter.toJson(writer, value_.beltwayDistance)
    writer.name("metro")
    nullableStringAdapter.toJson(writer, value_.metro)
    writer.name("divisions")
    nullableStringAdapter.toJson(writer, value_.divisions)
    writer.name("qc_geo")
    nullableStringAdapter.toJson(writer, value_.qcGeo)
    writer.name("qc_complete")
    nullableStringAdapter.toJson(writer, value_.qcComplete)
    writer.name("qc_house")
    nullableStringAdapter.toJson(writer, value_.qcHouse)
    writer.name("unparsed_parts")
    nullableStringAdapter.toJson(writer, value_.unparsedParts)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    // qc is the last key written, matching its last place in the table at 96, and endObject then
    // closes the object.
    writer.name("qc")
    nullableStringAdapter.toJson(writer, value_.qc)
    writer.endObject()
  }
}
