/*
 * Maps GetBikeStatusParams to an empty JSON object. fromJson accepts any object and skips every
 * key and value in it, and toJson writes {} for any non-null value.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeStatusParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeStatusParams>() {
  override fun toString(): String = "GeneratedJsonAdapter(GetBikeStatusParams)"

  override fun fromJson(reader: JsonReader): GetBikeStatusParams {
    reader.beginObject()
    while (reader.hasNext()) {
      // With no names to match, each name is skipped outright, but the object must still be
      // well-formed JSON.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return GetBikeStatusParams()
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeStatusParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
