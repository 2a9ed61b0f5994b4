/*
 * Moshi adapter for the params type, which has no fields. Reading accepts any JSON object and
 * discards every member, and writing always emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCreditSummaryParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCreditSummaryParams>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GetCreditSummaryParams {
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
    // An object such as {"a":1} has its member skipped and still yields a fresh instance.
    return GetCreditSummaryParams()
  }

  override fun toJson(writer: JsonWriter, value_: GetCreditSummaryParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetCreditSummaryParams").append(')')
    }
}
