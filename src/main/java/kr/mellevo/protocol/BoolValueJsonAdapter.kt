/*
 * Converts BoolValue to and from a JSON object with one boolean field, "value", and delegates the
 * boolean itself to Moshi's Boolean adapter. fromJson walks every key in the object, so a repeated
 * "value" overwrites the earlier one and the last one wins. toJson refuses a null BoolValue
 * instead of writing JSON null.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoolValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoolValue>() {
  /**
   * selectName maps "value" to index 0 and any other key to -1.
   */
  private val options =
    JsonReader.Options.of(
      "value",
    )
  private val booleanAdapter = moshi.adapter<Boolean>(
    Boolean::class.java,
    emptySet(),
    "value",
  )

  override fun toString(): String {
    // The capacity 31 is the exact length of "GeneratedJsonAdapter(BoolValue)": 21 characters of
    // prefix, 9 for the name and 1 for the closing parenthesis.
    return buildString(31) {
      append("GeneratedJsonAdapter(").append("BoolValue").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BoolValue {
    reader.beginObject()
    var value1: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "value" is an error, not a missing field.
        0 -> value1 = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          // An unknown key is skipped together with its value, so {"value":true,"x":1} still reads
          // as true.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "value", such as {}, fails here only after the whole object has been
    // consumed.
    return BoolValue(
      value = value1 ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: BoolValue?) {
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
