/*
 * Maps GetBikeRequiredInfoActionUrlParams to and from JSON with Moshi. Reading consumes one object
 * and ignores all of its members, and writing emits {}.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetBikeRequiredInfoActionUrlParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetBikeRequiredInfoActionUrlParams>() {
  /**
   * Holds no names, so selectName returns -1 for every key and each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(GetBikeRequiredInfoActionUrlParams)"

  /**
   * Any object, such as {"a":1}, yields a new empty instance, and input that is not an object
   * fails at beginObject.
   */
  override fun fromJson(reader: JsonReader): GetBikeRequiredInfoActionUrlParams {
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
    return GetBikeRequiredInfoActionUrlParams()
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeRequiredInfoActionUrlParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
