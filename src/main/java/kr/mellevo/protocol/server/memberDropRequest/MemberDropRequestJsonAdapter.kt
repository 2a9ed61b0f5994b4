/*
 * Moshi adapter that reads a MemberDropRequest from any JSON object by discarding all keys, and
 * writes one as {}.
 */
package kr.mellevo.protocol.server.memberDropRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberDropRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MemberDropRequest>() {
  override fun toString(): String = "GeneratedJsonAdapter(MemberDropRequest)"

  override fun fromJson(reader: JsonReader): MemberDropRequest {
    reader.beginObject()
    // No key is ever matched, so any fields in the input are accepted and dropped.
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return MemberDropRequest()
  }

  override fun toJson(writer: JsonWriter, value_: MemberDropRequest?) {
    // Null is refused here; callers that need null output use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
