/*
 * Reads and writes LocationActionLogResult as a JSON object with no properties through Moshi.
 * fromJson consumes one object and returns a new empty result, while toJson writes an empty object
 * for any non-null value and throws on null.
 */
package kr.mellevo.protocol.server.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationActionLogResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationActionLogResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LocationActionLogResult").append(')')
  }

  override fun fromJson(reader: JsonReader): LocationActionLogResult {
    reader.beginObject()
    while (reader.hasNext()) {
      // With no names in options, selectName returns -1 for every key, so each entry is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationActionLogResult()
  }

  override fun toJson(writer: JsonWriter, value_: LocationActionLogResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
