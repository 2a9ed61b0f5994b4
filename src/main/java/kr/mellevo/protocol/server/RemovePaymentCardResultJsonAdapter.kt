/*
 * Moshi adapter for RemovePaymentCardResult, which has no fields. Reading consumes one JSON object
 * and discards every member, and writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemovePaymentCardResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemovePaymentCardResult>() {
  /**
   * No names are registered, so selectName yields -1 for every key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RemovePaymentCardResult").append(')')
      }

  override fun fromJson(reader: JsonReader): RemovePaymentCardResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and its value keeps the reader positioned for the next member
          // or the closing brace.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemovePaymentCardResult()
  }

  override fun toJson(writer: JsonWriter, value_: RemovePaymentCardResult?) {
    if (value_ == null) {
      // Null cannot be written directly and must go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always {} because the type has no properties.
    writer.beginObject()
    writer.endObject()
  }
}
