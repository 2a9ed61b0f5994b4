/*
 * Reads and writes RegisterCouponParams as a JSON object with no fields. fromJson skips every name
 * and value inside the object, so any keys are accepted and dropped, and toJson always writes {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterCouponParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCouponParams>() {
  override fun toString(): String = "GeneratedJsonAdapter(RegisterCouponParams)"

  override fun fromJson(reader: JsonReader): RegisterCouponParams {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return RegisterCouponParams()
  }

  /**
   * Null input throws instead of writing JSON null; the message points to nullSafe for nullable
   * use.
   */
  override fun toJson(writer: JsonWriter, value_: RegisterCouponParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
