/*
 * Handles CorpBannedMemberView as a JSON object whose contents are ignored. fromJson checks for an
 * object, skips each name and value until the end, and returns a new instance, while toJson emits
 * {}.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpBannedMemberViewJsonAdapter(moshi: Moshi) : JsonAdapter<CorpBannedMemberView>() {
  override fun toString(): String = "GeneratedJsonAdapter(CorpBannedMemberView)"

  override fun fromJson(reader: JsonReader): CorpBannedMemberView {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CorpBannedMemberView()
  }

  override fun toJson(writer: JsonWriter, value_: CorpBannedMemberView?) {
    // Writing a null throws; callers that need nulls must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
