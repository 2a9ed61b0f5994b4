/*
 * Moshi adapter for ResultSearchPlace, mapping it to a JSON object with two required fields:
 * latLng as a Location and placeName as a String. Each field uses an adapter obtained from Moshi
 * at construction. fromJson accepts fields in any order, skips unknown names, and throws if either
 * field is null or absent. toJson writes both fields in a fixed order and refuses a null value.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity.ResultSearchPlace

internal class SearchActivity_ResultSearchPlaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultSearchPlace>() {
  /**
   * The order here fixes selectName's results: latLng is 0 and placeName is 1, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latLng", "placeName")

  private val latLngAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "latLng")

  private val placeNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "placeName")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SearchActivity.ResultSearchPlace").append(')') }

  public override fun fromJson(reader: JsonReader): ResultSearchPlace {
    var latLng: Location? = null
    var placeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> latLng = latLngAdapter.fromJson(reader) ?:
            throw unexpectedNull("latLng", "latLng", reader)
        1 -> placeName = placeNameAdapter.fromJson(reader) ?:
            throw unexpectedNull("placeName", "placeName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked latLng first, so {"placeName":"x"} fails on latLng through
    // missingProperty.
    return ResultSearchPlace(
        latLng = latLng ?: throw missingProperty("latLng", "latLng", reader),
        placeName = placeName ?: throw missingProperty("placeName", "placeName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResultSearchPlace?) {
    // Null input is rejected here instead of being written; callers needing null must use
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latLng")
    latLngAdapter.toJson(writer, value_.latLng)
    writer.name("placeName")
    placeNameAdapter.toJson(writer, value_.placeName)
    writer.endObject()
  }
}
