/*
 * Reads and writes CheckUsimAuthPassParams as a JSON object that has no fields. Reading consumes
 * the whole object and discards every member in it. Writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckUsimAuthPassParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckUsimAuthPassParams>() {
  /**
   * No names are registered, so selectName returns -1 for every member and each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("CheckUsimAuthPassParams").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckUsimAuthPassParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        else -> Unit
      }
    }
    reader.endObject()
    // The input content never affects the result, so `{"x":1}` and `{}` both yield the same
    // default instance.
    return CheckUsimAuthPassParams()
  }

  override fun toJson(writer: JsonWriter, value: CheckUsimAuthPassParams?): Unit {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }
}
