/*
 * Converts DoubleValue to and from a JSON object with one numeric field, "value", using Moshi's
 * Double adapter for the number. fromJson skips unknown keys and lets a repeated "value" overwrite
 * the earlier one. toJson throws on a null DoubleValue rather than writing JSON null.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DoubleValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DoubleValue>() {
  private val options =
    JsonReader.Options.of(
      "value",
    )
  private val doubleAdapter = moshi.adapter<Double>(
    Double::class.java,
    emptySet(),
    "value",
  )

  override fun toString(): String {
    // The capacity 33 equals the length of "GeneratedJsonAdapter(DoubleValue)", which is 21 + 11 +
    // 1.
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("DoubleValue").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): DoubleValue {
    reader.beginObject()
    var value1: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "value" counts as an unexpected null, not as a missing field.
        0 -> value1 = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} or an object with only unknown keys fails here, after the reader has left the object.
    return DoubleValue(
      value = value1 ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: DoubleValue?) {
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("value")
    // The number goes through doubleAdapter, so how it is formatted is up to that adapter.
    doubleAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
