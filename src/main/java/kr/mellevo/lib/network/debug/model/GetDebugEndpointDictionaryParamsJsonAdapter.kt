/*
 * Moshi adapter for the field-less request model. Reading accepts any object and skips every
 * member. Writing emits an empty object.
 */
package kr.mellevo.lib.network.debug.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetDebugEndpointDictionaryParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDebugEndpointDictionaryParams>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetDebugEndpointDictionaryParams").append(')') }

  public override fun fromJson(reader: JsonReader): GetDebugEndpointDictionaryParams {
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
    // The input content never affects the result; every call returns a new instance.
    return GetDebugEndpointDictionaryParams()
  }

  public override fun toJson(writer: JsonWriter, value_: GetDebugEndpointDictionaryParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
