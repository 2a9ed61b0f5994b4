/*
 * Moshi adapter for FavoritesLocation in which every key is optional. A missing name becomes an
 * empty string, a missing type becomes UNKNOWN_FAVORITES_LOCATION_TYPE, and id, location and
 * startLocationMemo stay null. fromJson records values per key and applies these fallbacks after
 * the object closes. toJson writes all five keys in declaration order.
 */
package kr.mellevo.protocol.server.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.StringValue

class FavoritesLocationJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "location", "startLocationMemo")

  /**
   * Shared by id and startLocationMemo, since both are nullable StringValue.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val favoritesLocationTypeAdapter: JsonAdapter<FavoritesLocation.Type> = moshi.adapter(FavoritesLocation.Type::class.java, emptySet(), "type")

  private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> = moshi.adapter(AddressedLocation::class.java, emptySet(), "location")

  override fun toString(): String = "GeneratedJsonAdapter(FavoritesLocation)"

  override fun fromJson(reader: JsonReader): FavoritesLocation {
    var id: StringValue? = null
    var name: String? = null
    var type: FavoritesLocation.Type? = null
    var location: AddressedLocation? = null
    var startLocationMemo: StringValue? = null
    var idSet = false
    var locationSet = false
    var startLocationMemoSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { id = nullableStringValueAdapter.fromJson(reader); idSet = true }
        // Although name may be absent, an explicit JSON null for it still throws: {} gives name
        // "", but {"name":null} fails.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // Same rule for type: an absent key falls back to UNKNOWN_FAVORITES_LOCATION_TYPE, while a
        // null value throws.
        2 -> type = favoritesLocationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> { location = nullableAddressedLocationAdapter.fromJson(reader); locationSet = true }
        4 -> { startLocationMemo = nullableStringValueAdapter.fromJson(reader); startLocationMemoSet = true }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":null,"name":"Gym"} builds id null, name Gym, type
    // UNKNOWN_FAVORITES_LOCATION_TYPE, and location and memo null.
    return FavoritesLocation(
      id = id,
      name = name ?: "",
      type = type ?: FavoritesLocation.Type.UNKNOWN_FAVORITES_LOCATION_TYPE,
      location = location,
      startLocationMemo = startLocationMemo
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoritesLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringValueAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    favoritesLocationTypeAdapter.toJson(writer, value_.type)
    writer.name("location")
    nullableAddressedLocationAdapter.toJson(writer, value_.location)
    writer.name("startLocationMemo")
    nullableStringValueAdapter.toJson(writer, value_.startLocationMemo)
    writer.endObject()
  }
}
