/*
 * Reads and writes GetClubParams as an empty JSON object: fromJson consumes and discards every key
 * before returning a fresh instance, and toJson emits {} for any non-null value.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetClubParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetClubParams>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(GetClubParams)"

  override fun fromJson(reader: JsonReader): GetClubParams {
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
    return GetClubParams()
  }

  override fun toJson(writer: JsonWriter, params: GetClubParams?) {
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
