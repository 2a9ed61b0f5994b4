/*
 * Moshi adapter for UpdateFavoritesLocationParams with four required keys (favoritesLocationId,
 * name, location and type) plus an optional, nullable startLocationMemo. fromJson gathers values
 * by their position in the options table and checks presence only after endObject, so key order in
 * the input does not matter. toJson writes the five keys in a fixed order, writing the memo even
 * when it is null.
 */
package kr.mellevo.protocol.server.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

class UpdateFavoritesLocationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateFavoritesLocationParams>() {
  /**
   * Index order here fixes the when branches below, from 0 for favoritesLocationId through 4 for
   * startLocationMemo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favoritesLocationId", "name", "location", "type", "startLocationMemo")

  /**
   * This one String adapter decodes both favoritesLocationId and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "favoritesLocationId")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

  private val favoritesLocationTypeAdapter: JsonAdapter<FavoritesLocation.Type> = moshi.adapter(FavoritesLocation.Type::class.java, emptySet(), "type")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "startLocationMemo")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateFavoritesLocationParams)"

  override fun fromJson(reader: JsonReader): UpdateFavoritesLocationParams {
    var favoritesLocationId: String? = null
    var name: String? = null
    var location: Location? = null
    var type: FavoritesLocation.Type? = null
    var startLocationMemo: StringValue? = null
    var startLocationMemoSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the four required keys throws right away, naming that key.
        0 -> favoritesLocationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoritesLocationId", "favoritesLocationId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
        3 -> type = favoritesLocationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // The memo accepts null, so a null startLocationMemo and leaving the key out both give
        // null.
        4 -> { startLocationMemo = nullableStringValueAdapter.fromJson(reader); startLocationMemoSet = true }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys throw here in declaration order; input holding only name and type
    // reports favoritesLocationId first.
    return UpdateFavoritesLocationParams(
      favoritesLocationId = favoritesLocationId ?: throw Util.missingProperty("favoritesLocationId", "favoritesLocationId", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      location = location ?: throw Util.missingProperty("location", "location", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      startLocationMemo = startLocationMemo
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateFavoritesLocationParams?) {
    // Null input is refused; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favoritesLocationId")
    stringAdapter.toJson(writer, value_.favoritesLocationId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("type")
    favoritesLocationTypeAdapter.toJson(writer, value_.type)
    writer.name("startLocationMemo")
    nullableStringValueAdapter.toJson(writer, value_.startLocationMemo)
    writer.endObject()
  }
}
