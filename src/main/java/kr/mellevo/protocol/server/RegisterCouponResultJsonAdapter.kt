/*
 * Handles RegisterCouponResult as an empty JSON object. fromJson requires an object, discards each
 * name and value until the closing brace and returns a new instance, and toJson writes {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterCouponResultJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCouponResult>() {
  override fun toString(): String = "GeneratedJsonAdapter(RegisterCouponResult)"

  /**
   * Input that is not an object, such as an array or null, fails at beginObject.
   */
  override fun fromJson(reader: JsonReader): RegisterCouponResult {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return RegisterCouponResult()
  }

  override fun toJson(writer: JsonWriter, value_: RegisterCouponResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
