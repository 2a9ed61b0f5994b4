/*
 * Moshi adapter for RemoveAdditionalDriverResult, which has no fields. Reading consumes and
 * ignores every member of one JSON object, and writing always emits {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoveAdditionalDriverResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoveAdditionalDriverResult>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each member falls into the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RemoveAdditionalDriverResult").append(')')
      }

  override fun fromJson(reader: JsonReader): RemoveAdditionalDriverResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed, or the reader would be left on an unread
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoveAdditionalDriverResult()
  }

  override fun toJson(writer: JsonWriter, value_: RemoveAdditionalDriverResult?) {
    if (value_ == null) {
      // Null is rejected here; nullable values need the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
