/*
 * Reads and writes ListUnpaidParams as a JSON object with no properties: reading skips every name
 * and value and returns a new empty instance, and writing always emits {} and throws on null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ListUnpaidParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListUnpaidParams>() {
  /**
   * With no names registered, selectName returns -1 for every key, which sends each key to the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ListUnpaidParams").append(')')
  }

  override fun fromJson(reader: JsonReader): ListUnpaidParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListUnpaidParams()
  }

  override fun toJson(writer: JsonWriter, value_: ListUnpaidParams?) {
     if (value_ == null) {
       throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
    writer.beginObject()
    writer.endObject()
  }
}
