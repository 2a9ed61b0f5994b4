/*
 * Reads and writes UInt64Value as a JSON object with a single "value" key, and hands the number
 * itself to Moshi's Long adapter. fromJson accepts the key among any others, skips the unknown
 * ones, and throws if "value" is missing or null. toJson throws on a null instance.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [UInt64Value].
 */
internal class UInt64ValueJsonAdapter(moshi: Moshi) :
  JsonAdapter<UInt64Value>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value")
  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(Long::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): UInt64Value {
    var value_: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // "value" is the only option, so selectName returns 0 for it and -1 for every other name.
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "value" key overwrites the earlier one, so the last one wins.
          value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {}, value_ stays null and missingProperty throws instead of building an
    // instance.
    return UInt64Value(
      value = value_ ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UInt64Value?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    longAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("UInt64Value").append(')')
  }
}
