/*
 * Converts a StringValue to and from a JSON object with one "value" key, such as {"value":"a"}.
 * Moshi's String adapter handles the field itself.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StringValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StringValue>() {

  /**
   * The index that selectName returns is this list's position, so 0 means "value" and -1 means any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): StringValue {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "value" key overwrites the earlier one, so the last one wins. A JSON null for
      // it throws unexpectedNull.
      when (reader.selectName(options)) {
        0 ->
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its value are both consumed, so {"value":"a","x":1} still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a "value" key, such as {}, throws missingProperty instead of producing a
    // wrapper.
    return StringValue(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StringValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("StringValue").append(')')
      }
}
