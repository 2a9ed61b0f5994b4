/*
 * Reads a TadaDriverInsurance from any JSON object by skipping all of its contents, and writes a
 * value back as an empty object.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TadaDriverInsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<TadaDriverInsurance>() {
  override fun toString(): String = "GeneratedJsonAdapter(TadaDriverInsurance)"

  /**
   * beginObject throws if the next token is not an object, so an array or string input fails
   * before any skipping.
   */
  override fun fromJson(reader: JsonReader): TadaDriverInsurance {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return TadaDriverInsurance()
  }

  override fun toJson(writer: JsonWriter, value_: TadaDriverInsurance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
