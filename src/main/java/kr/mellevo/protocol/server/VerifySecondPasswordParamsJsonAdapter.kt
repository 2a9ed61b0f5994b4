/*
 * Reads and writes VerifySecondPasswordParams as a JSON object with the single string key
 * secondPassword. fromJson skips unknown keys and keeps the last value if the key repeats. It
 * fails when the value is JSON null and when the key never appears. toJson writes the one key and
 * throws on a null value, so nullable use needs nullSafe().
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class VerifySecondPasswordParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifySecondPasswordParams?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("secondPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secondPassword")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VerifySecondPasswordParams").append(')') }

  override fun fromJson(reader: JsonReader): VerifySecondPasswordParams {
    var secondPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> secondPassword = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secondPassword", "secondPassword", reader)
      }
    }
    reader.endObject()
    // Absence is only detected after the whole object has been consumed, so the error reports the
    // reader's position at the end of the object.
    return VerifySecondPasswordParams(
      secondPassword = secondPassword ?: throw Util.missingProperty("secondPassword",
          "secondPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifySecondPasswordParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secondPassword")
    stringAdapter.toJson(writer, value_.secondPassword)
    writer.endObject()
  }
}
