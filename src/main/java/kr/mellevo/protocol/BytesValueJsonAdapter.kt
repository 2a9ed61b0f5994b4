/*
 * Converts BytesValue to and from a JSON object with one field, "value", and leaves the byte
 * array's JSON form to whatever ByteArray adapter the given Moshi supplies. Unknown keys are
 * skipped, and a repeated "value" keeps the last one read.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BytesValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BytesValue>() {
  private val options =
    JsonReader.Options.of(
      "value",
    )
  private val byteArrayAdapter = moshi.adapter<ByteArray>(
    ByteArray::class.java,
    emptySet(),
    "value",
  )

  override fun toString(): String {
    // The capacity 32 equals the length of "GeneratedJsonAdapter(BytesValue)", which is 21 + 10 +
    // 1.
    return buildString(32) {
      append("GeneratedJsonAdapter(").append("BytesValue").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BytesValue {
    reader.beginObject()
    var value1: ByteArray? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value1 = byteArrayAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "value" throws once endObject has consumed the object.
    return BytesValue(
      value = value1 ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: BytesValue?) {
    // Writing a null BytesValue needs nullSafe(). Without it, the call throws before anything is
    // written, so the output stays untouched.
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("value")
    byteArrayAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
