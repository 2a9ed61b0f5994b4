/*
 * Reads and writes GetSubscriptionMainViewParams as a JSON object that carries no data.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetSubscriptionMainViewParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSubscriptionMainViewParams>() {
  /**
   * No names are registered, so selectName returns -1 for every key and all keys are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(GetSubscriptionMainViewParams)"

  override fun fromJson(reader: JsonReader): GetSubscriptionMainViewParams {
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
    // Any object, including {}, yields a fresh empty instance; input that is not an object fails
    // at beginObject.
    return GetSubscriptionMainViewParams()
  }

  override fun toJson(writer: JsonWriter, `value`: GetSubscriptionMainViewParams?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always an empty object, {}.
    writer.beginObject()
    writer.endObject()
  }
}
