/*
 * Converts GetCarClassDetailParams to and from a JSON object holding one string, classId. fromJson
 * skips unknown names and throws if classId is absent or null. toJson rejects a null value, which
 * callers avoid by wrapping the adapter with nullSafe().
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetCarClassDetailParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarClassDetailParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("classId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "classId")

  /**
   * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetCarClassDetailParams")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetCarClassDetailParams {
    var classId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            classId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classId",
                "classId", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value moves the reader past it to the next name, so a nested object or
          // array under an unknown key is passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCarClassDetailParams(
        classId = classId ?: throw Util.missingProperty("classId", "classId", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: GetCarClassDetailParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classId")
    this.stringAdapter.toJson(writer, value_.classId)
    writer.endObject()
  }
}
