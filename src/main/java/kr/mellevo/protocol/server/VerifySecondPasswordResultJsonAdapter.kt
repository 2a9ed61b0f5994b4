/*
 * Maps VerifySecondPasswordResult to an empty JSON object. With an empty options list, selectName
 * returns -1 for every key, so fromJson skips every member and returns a new instance. toJson
 * writes {} for any non-null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VerifySecondPasswordResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifySecondPasswordResult?>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VerifySecondPasswordResult").append(')') }

  override fun fromJson(reader: JsonReader): VerifySecondPasswordResult {
    // beginObject still requires an object here, so a JSON array or string raises an error.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifySecondPasswordResult()
  }

  override fun toJson(writer: JsonWriter, value_: VerifySecondPasswordResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
