/*
 * Converts a UInt32Value to and from a JSON object such as {"value":7}. The number is handled by
 * Moshi's Int adapter.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UInt32ValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UInt32Value>() {

  /**
   * selectName returns 0 for "value", its index here, and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): UInt32Value {
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The last "value" key in the object wins if it repeats. A JSON null there throws
        // unexpectedNull.
        0 ->
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched key and its value are both skipped, so {"value":7,"y":true} yields
          // UInt32Value(7).
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "value" key was read, as for {}, missingProperty throws instead of building the
    // wrapper.
    return UInt32Value(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UInt32Value?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("UInt32Value").append(')')
      }
}
