/*
 * Reads and writes SuccessEmptyResult as a JSON object with no fields: reading consumes and
 * discards every member, and writing always emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuccessEmptyResultJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessEmptyResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SuccessEmptyResult").append(')')
  }

  override fun fromJson(reader: JsonReader): SuccessEmptyResult {
    reader.beginObject()
    while (reader.hasNext()) {
      // With no names in options, selectName always returns -1, so every member, e.g. {"a":1}, is
      // skipped and parsing still succeeds.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SuccessEmptyResult()
  }

  override fun toJson(writer: JsonWriter, value_: SuccessEmptyResult?) {
    // A null value fails at once instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
