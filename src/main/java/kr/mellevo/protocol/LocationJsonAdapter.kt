/*
 * Reads and writes Location as a JSON object with "lng" and "lat" number fields using Moshi. Both
 * fields share one Double adapter; fromJson collects them in any key order, then builds the
 * Location once the object closes.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Location>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')')
    }


  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lng")

  public override fun fromJson(reader: JsonReader): Location {
    var lng: Double? = null
    var lat: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options: 0 for lng, 1 for lat and -1 for any other key; a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
            reader)
        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with a JSON null fails above with unexpectedNull, while an absent key fails
    // here with missingProperty.
    return Location(
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }
}
