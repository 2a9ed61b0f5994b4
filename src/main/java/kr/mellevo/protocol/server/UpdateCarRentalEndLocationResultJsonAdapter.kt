/*
 * Moshi adapter for the result type, which has no properties. fromJson consumes an object, skips
 * every name and value, and returns a new empty instance. toJson writes an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateCarRentalEndLocationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCarRentalEndLocationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(UpdateCarRentalEndLocationResult)"

  override fun fromJson(reader: JsonReader): UpdateCarRentalEndLocationResult {
    reader.beginObject()
    // With no options, selectName returns -1 for every name, so each entry is skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCarRentalEndLocationResult()
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCarRentalEndLocationResult?) {
    // A null value is rejected here; wrapping the adapter with nullSafe is what handles nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
