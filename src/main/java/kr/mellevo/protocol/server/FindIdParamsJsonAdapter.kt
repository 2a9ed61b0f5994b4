/*
 * Converts FindIdParams to and from a JSON object holding only "authConfirmKey". fromJson skips
 * other members and requires the key. JSON null throws unexpectedNull at once, and absence throws
 * missingProperty after endObject. toJson writes the key every time.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FindIdParamsJsonAdapter(moshi: Moshi) : JsonAdapter<FindIdParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authConfirmKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authConfirmKey")

  override fun toString(): String = "GeneratedJsonAdapter(FindIdParams)"

  override fun fromJson(reader: JsonReader): FindIdParams {
    var authConfirmKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authConfirmKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authConfirmKey", "authConfirmKey", reader)
        -1 -> {
          // selectName returns -1 without consuming the name, so the name and then its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"x":1} is read to the end and then fails here with missingProperty, because
    // authConfirmKey was never set.
    return FindIdParams(
      authConfirmKey = authConfirmKey ?: throw Util.missingProperty("authConfirmKey", "authConfirmKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FindIdParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authConfirmKey")
    stringAdapter.toJson(writer, value_.authConfirmKey)
    writer.endObject()
  }
}
