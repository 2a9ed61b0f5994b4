/*
 * Converts ZoneDetail to and from a JSON object with Moshi, handing each property to a per-type
 * adapter that is built once when the adapter is created. fromJson reads each known key into its
 * own local and keeps an int mask of which defaulted properties were seen. It then builds the
 * result with the primary constructor when all of them were present, or with the synthetic
 * defaults constructor, passing the mask, when any is missing. toJson writes all ten keys in a
 * fixed order. The only state kept between calls is the cached constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType

/**
 * JSON adapter for [ZoneDetail].
 *
 * Highlights:
 * - Requires `id`, `name` and `alias` to be present; `state`, `location`, `serviceTypes`,
 *   `entranceType`, `parkingType`, `parkingTypeTags` and `mainImageUrls` fall back to
 *   [ZoneDetail]'s defaults when absent.
 * - When any defaulted property is missing, the synthetic defaults constructor is looked up
 *   once and cached.
 */
internal class ZoneDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneDetail>() {

  /**
   * Each name's index here is the branch number in fromJson and also the parameter position and
   * mask bit for that property, so reordering these names breaks all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "name",
    "state",
    "location",
    "alias",
    "serviceTypes",
    "entranceType",
    "parkingType",
    "parkingTypeTags",
    "mainImageUrls",
  )

  /**
   * Shared by id, name and alias, since all three are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val zoneStateAdapter: JsonAdapter<ZoneState> = moshi.adapter(ZoneState::class.java, emptySet(), "state")
  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(
    Location::class.java,
    emptySet(),
    "location",
  )
  private val listOfServiceTypeAdapter: JsonAdapter<List<ServiceType>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, ServiceType::class.java),
    emptySet(),
    "serviceTypes",
  )
  private val parkingEntranceTypeAdapter: JsonAdapter<ParkingEntranceType> = moshi.adapter(
    ParkingEntranceType::class.java,
    emptySet(),
    "entranceType",
  )
  private val zoneParkingTypeAdapter: JsonAdapter<ZoneParkingType> = moshi.adapter(
    ZoneParkingType::class.java,
    emptySet(),
    "parkingType",
  )
  /**
   * Also used for mainImageUrls, which has the same List<String> type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(),
    "parkingTypeTags",
  )

  /**
   * Null until the first object that lacks a defaulted property, then reused; volatile makes a
   * stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ZoneDetail>? = null

  /**
   * A key that is present with a null value fails at once with unexpectedNull, except location; a
   * missing id, name or alias fails only after the object ends, with missingProperty. A duplicate
   * key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ZoneDetail {
    var id: String? = null
    var name: String? = null
    var state: ZoneState? = null
    var location: Location? = null
    var alias: String? = null
    var serviceTypes: List<ServiceType>? = null
    var entranceType: ParkingEntranceType? = null
    var parkingType: ZoneParkingType? = null
    var parkingTypeTags: List<String>? = null
    var mainImageUrls: List<String>? = null

    // A set bit means "use the default" for the constructor parameter at that position; each
    // defaulted property clears its own bit when read.
    var mask = 0b11111111_11111111_11111111_11111111.toInt()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> {
          state = zoneStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask = mask and 0b00000000_00000000_00000000_00000100.inv()
        }
        3 -> {
          // A JSON null is accepted and still clears the bit, so an explicit null replaces
          // whatever default location has.
          location = nullableLocationAdapter.fromJson(reader)
          mask = mask and 0b00000000_00000000_00000000_00001000.inv()
        }
        4 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
        5 -> {
          serviceTypes = listOfServiceTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serviceTypes", "serviceTypes", reader)
          mask = mask and 0b00000000_00000000_00000000_00100000.inv()
        }
        6 -> {
          entranceType = parkingEntranceTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entranceType", "entranceType", reader)
          mask = mask and 0b00000000_00000000_00000000_01000000.inv()
        }
        7 -> {
          parkingType = zoneParkingTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("parkingType", "parkingType", reader)
          mask = mask and 0b00000000_00000000_00000000_10000000.inv()
        }
        8 -> {
          parkingTypeTags = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("parkingTypeTags", "parkingTypeTags", reader)
          mask = mask and 0b00000000_00000000_00000001_00000000.inv()
        }
        9 -> {
          mainImageUrls = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mainImageUrls", "mainImageUrls", reader)
          mask = mask and 0b00000000_00000000_00000010_00000000.inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the input do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -1005 is -1 with bits 2, 3, 5, 6, 7, 8 and 9 cleared (4+8+32+64+128+256+512 = 1004), meaning
    // every defaulted property was read; the !! below cannot fail because their adapters already
    // rejected nulls.
    if (mask == -1005) {
      return ZoneDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        state = state!!,
        location = location,
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        serviceTypes = serviceTypes!!,
        entranceType = entranceType!!,
        parkingType = parkingType!!,
        parkingTypeTags = parkingTypeTags!!,
        mainImageUrls = mainImageUrls!!,
      )
    }

    // This parameter list mirrors ZoneDetail's primary constructor, followed by the int mask and
    // the marker, so any change to that constructor must be made here and in the arguments below.
    val constructor = constructorRef ?: ZoneDetail::class.java.getDeclaredConstructor(
      String::class.java,
      String::class.java,
      ZoneState::class.java,
      Location::class.java,
      String::class.java,
      List::class.java,
      ParkingEntranceType::class.java,
      ZoneParkingType::class.java,
      List::class.java,
      List::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }

    // Example: input with only id, name, alias and state leaves the mask at -5, so location and
    // the four lists take their defaults and the nulls passed for them are ignored; the required
    // properties are still checked here.
    return constructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      name ?: throw Util.missingProperty("name", "name", reader),
      state,
      location,
      alias ?: throw Util.missingProperty("alias", "alias", reader),
      serviceTypes,
      entranceType,
      parkingType,
      parkingTypeTags,
      mainImageUrls,
      mask,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value: ZoneDetail?) {
    // Null is rejected rather than written; callers that need null output wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, location included even when it is null, in the same order as the
    // option names.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("state")
    zoneStateAdapter.toJson(writer, value.state)

    writer.name("location")
    nullableLocationAdapter.toJson(writer, value.location)

    writer.name("alias")
    stringAdapter.toJson(writer, value.alias)

    writer.name("serviceTypes")
    listOfServiceTypeAdapter.toJson(writer, value.serviceTypes)

    writer.name("entranceType")
    parkingEntranceTypeAdapter.toJson(writer, value.entranceType)

    writer.name("parkingType")
    zoneParkingTypeAdapter.toJson(writer, value.parkingType)

    writer.name("parkingTypeTags")
    listOfStringAdapter.toJson(writer, value.parkingTypeTags)

    writer.name("mainImageUrls")
    listOfStringAdapter.toJson(writer, value.mainImageUrls)

    writer.endObject()
  }

  /**
   * A fixed label, so the adapter is identifiable when printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ZoneDetail)"
}
