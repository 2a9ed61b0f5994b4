/*
 * Maps GetMainLayoutParams to and from a JSON object. Because options names no keys, every key is
 * skipped, so any object parses to a new instance. toJson writes {} and throws on a null instance.
 */
package kr.mellevo.protocol.config.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [GetMainLayoutParams].
 */
internal class GetMainLayoutParamsJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetMainLayoutParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GetMainLayoutParams {
    reader.beginObject()
    while (reader.hasNext()) {
      // With an empty options list, selectName can only return -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is taken from the JSON, and a fresh instance is built on each call.
    return GetMainLayoutParams(
    )
  }

  override fun toJson(writer: JsonWriter, getMainLayoutParams: GetMainLayoutParams?) {
    if (getMainLayoutParams == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("GetMainLayoutParams").append(')')
  }
}
