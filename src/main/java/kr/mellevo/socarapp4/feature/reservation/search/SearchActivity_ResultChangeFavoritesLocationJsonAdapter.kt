/*
 * Moshi adapter that reads and writes ResultChangeFavoritesLocation as a JSON object with one
 * required field, location, and hands the value itself to Moshi's AddressedLocation adapter.
 * Reading matches names against a prebuilt options table and skips unknown names. It fails on a
 * null or missing location. Writing always emits location and rejects a null object.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity.ResultChangeFavoritesLocation

internal class SearchActivity_ResultChangeFavoritesLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultChangeFavoritesLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val locationAdapter: JsonAdapter<AddressedLocation> =
      moshi.adapter(AddressedLocation::class.java, emptySet(), "location")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("SearchActivity.ResultChangeFavoritesLocation")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): ResultChangeFavoritesLocation {
    var location: AddressedLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for location and -1 for any name not in options; a repeated location
      // key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> location = locationAdapter.fromJson(reader) ?:
            throw unexpectedNull("location", "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A location that never appeared is still null here, so input such as {} throws the
    // JsonDataException built by missingProperty.
    return ResultChangeFavoritesLocation(
        location = location ?: throw missingProperty("location", "location", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResultChangeFavoritesLocation?) {
    // A null object is refused rather than written as JSON null; wrapping this adapter with
    // nullSafe() is what allows null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
