/*
 * Converts ZoneCompact to and from a JSON object keyed by its six property names. fromJson walks
 * the keys once and fills local variables, then builds the object. Absent optional keys get the
 * defaults shown in the constructor call, and a missing id throws. toJson writes each key in
 * declaration order. One String adapter serves id, name and alias.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location

class ZoneCompactJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneCompact>() {
  /**
   * Each name's position in this list is the branch number that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "alias", "state", "location", "addressedLocation")

  /**
   * The same instance reads and writes id, name and alias.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val zoneStateAdapter: JsonAdapter<ZoneState> = moshi.adapter(ZoneState::class.java, emptySet(), "state")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")

  private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> = moshi.adapter(AddressedLocation::class.java, emptySet(), "addressedLocation")

  override fun toString(): String = "GeneratedJsonAdapter(ZoneCompact)"

  override fun fromJson(reader: JsonReader): ZoneCompact {
    var id: String? = null
    var name: String? = null
    var alias: String? = null
    var state: ZoneState? = null
    var location: Location? = null
    var addressedLocation: AddressedLocation? = null
    var locationSet = false
    var addressedLocationSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The non-null fields reject an explicit JSON null with a JsonDataException that names the
        // property and the reader's path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
        3 -> state = zoneStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        // The two location fields accept JSON null, so an explicit null and an absent key both end
        // as null.
        4 -> { location = nullableLocationAdapter.fromJson(reader); locationSet = true }
        5 -> { addressedLocation = nullableAddressedLocationAdapter.fromJson(reader); addressedLocationSet = true }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZoneCompact(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: "",
      alias = alias ?: "",
      state = state ?: ZoneState.UNKNOWN_ZONE_STATE,
      location = location,
      addressedLocation = addressedLocation
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZoneCompact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("state")
    zoneStateAdapter.toJson(writer, value_.state)
    writer.name("location")
    // A null location is written or dropped according to the writer's serializeNulls setting.
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("addressedLocation")
    nullableAddressedLocationAdapter.toJson(writer, value_.addressedLocation)
    writer.endObject()
  }
}
