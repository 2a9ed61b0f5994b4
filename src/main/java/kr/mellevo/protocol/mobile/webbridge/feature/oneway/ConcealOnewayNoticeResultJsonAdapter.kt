/*
 * Moshi adapter that reads and writes ConcealOnewayNoticeResult as a JSON object with no fields.
 * Reading skips every name and value it finds, and writing emits an empty object.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.oneway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConcealOnewayNoticeResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConcealOnewayNoticeResult>() {

  /**
   * An empty option set makes selectName return -1 for every name, so each entry takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): ConcealOnewayNoticeResult {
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
    // The result is built with no arguments, so nothing in the input reaches it.
    return ConcealOnewayNoticeResult()
  }

  override fun toJson(writer: JsonWriter, value_: ConcealOnewayNoticeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConcealOnewayNoticeResult").append(')')
    }
}
