/*
 * Reads and writes GetChatTokenResult as an empty JSON object: fromJson requires an object, throws
 * away every member and returns a new instance, and toJson writes {} for any non-null value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetChatTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetChatTokenResult>() {
  override fun toString(): String = "GeneratedJsonAdapter(GetChatTokenResult)"

  override fun fromJson(reader: JsonReader): GetChatTokenResult {
    reader.beginObject()
    while (reader.hasNext()) {
      // Every key, known or not, is skipped, so input content never reaches the result.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return GetChatTokenResult()
  }

  override fun toJson(writer: JsonWriter, value_: GetChatTokenResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
