/*
 * Reads any JSON object into an empty GetCurrentCarRentalViewsV2Params by discarding every member,
 * and writes the params back as {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCurrentCarRentalViewsV2ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentCarRentalViewsV2Params>() {
  override fun toString(): String = "GeneratedJsonAdapter(GetCurrentCarRentalViewsV2Params)"

  override fun fromJson(reader: JsonReader): GetCurrentCarRentalViewsV2Params {
    reader.beginObject()
    while (reader.hasNext()) {
      // No names are recognised, so each member's name and whole value, however nested, are
      // skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return GetCurrentCarRentalViewsV2Params()
  }

  override fun toJson(writer: JsonWriter, value_: GetCurrentCarRentalViewsV2Params?) {
    // A null value throws; wrapping this adapter with nullSafe() lets null be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
