/*
 * Maps GetOwnerUrgentNoticeParams to an empty JSON object. fromJson accepts any object, skips all
 * of its members and returns a fresh instance. toJson always writes {}.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetOwnerUrgentNoticeParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetOwnerUrgentNoticeParams>() {
  /**
   * With no names in options, selectName returns -1 for every member, so each one goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetOwnerUrgentNoticeParams").append(')') }

  override fun fromJson(reader: JsonReader): GetOwnerUrgentNoticeParams {
    // The input must still be a JSON object, because beginObject fails on any other token.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOwnerUrgentNoticeParams(
    )
  }

  override fun toJson(writer: JsonWriter, value: GetOwnerUrgentNoticeParams?) {
    // Null is rejected here, so callers must wrap this adapter in nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
