/*
 * Reads and writes a Timestamp as the JSON object {"value": n}. The number itself goes through
 * Moshi's Long adapter.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimestampJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Timestamp>() {

  /**
   * Position 0 in this list is "value", so selectName yields 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): Timestamp {
    var value_: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "value" appears twice, the later number replaces the earlier one. An explicit null
        // throws unexpectedNull.
        0 ->
          value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys are skipped together with their values, so extra fields don't stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object with no "value" seen, as in {}, throws missingProperty.
    return Timestamp(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Timestamp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    longAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter").append('(').append("Timestamp").append(')')
      }
}
