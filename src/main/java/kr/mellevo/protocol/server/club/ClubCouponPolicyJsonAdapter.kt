/*
 * Maps ClubCouponPolicy to JSON with no known keys. fromJson requires an object, skips every name
 * and value inside it and returns a new instance, while toJson always writes the empty object {}.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubCouponPolicyJsonAdapter(moshi: Moshi) : JsonAdapter<ClubCouponPolicy>() {
  override fun toString(): String = "GeneratedJsonAdapter(ClubCouponPolicy)"

  override fun fromJson(reader: JsonReader): ClubCouponPolicy {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return ClubCouponPolicy()
  }

  override fun toJson(writer: JsonWriter, value_: ClubCouponPolicy?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() is how nulls get
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
