/*
 * Converts UpdateFavoritesLocationResult to and from a JSON object with one key, and hands the
 * nested value to Moshi's adapter for FavoritesLocation.
 */
package kr.mellevo.protocol.server.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateFavoritesLocationResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateFavoritesLocationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favoritesLocation")

  private val nullableFavoritesLocationAdapter: JsonAdapter<FavoritesLocation?> =
      moshi.adapter(FavoritesLocation::class.java, emptySet(), "favoritesLocation")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateFavoritesLocationResult").append(')') }

  override fun fromJson(reader: JsonReader): UpdateFavoritesLocationResult {
    var favoritesLocation: FavoritesLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the favoritesLocation key and -1 for any other key, whose name
      // and value are skipped so that unknown fields are ignored.
      when (reader.selectName(options)) {
        0 -> favoritesLocation = nullableFavoritesLocationAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves the field null, so {} yields UpdateFavoritesLocationResult(null).
    return UpdateFavoritesLocationResult(
        favoritesLocation = favoritesLocation,
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateFavoritesLocationResult?) {
    // A null result is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favoritesLocation")
    nullableFavoritesLocationAdapter.toJson(writer, value.favoritesLocation)
    writer.endObject()
  }
}
