/*
 * Reads and writes Int32Value as a JSON object with one "value" key holding an int, and skips any
 * other keys when reading.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
class Int32ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Int32Value>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")

  override fun fromJson(reader: JsonReader): Int32Value {
    var value_: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "value" and -1 for any other name. For -1, both the name and its
      // value are skipped.
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull. If "value" appears twice, the later one wins.
        0 -> value_ = intAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "value" key throws here, after the whole object is consumed, since an Int has no
    // default.
    return Int32Value(
      value = value_ ?: throw missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Int32Value?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always a one-key object. For example, Int32Value(5) is written as {"value":5}.
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  @ExperimentalStdlibApi
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Int32Value").append(')')
  }
}
