/*
 * Reads GetOwnerPreferenceParams from any JSON object by skipping every member, and writes it as
 * an empty object, because the type carries no fields.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetOwnerPreferenceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetOwnerPreferenceParams>() {
  override fun fromJson(reader: JsonReader): GetOwnerPreferenceParams {
    reader.beginObject()
    while (reader.hasNext()) {
      // With no names in options, selectName returns -1 for each member, so every one of them is
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOwnerPreferenceParams()
  }

  override fun toJson(writer: JsonWriter, value_: GetOwnerPreferenceParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * The 46 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetOwnerPreferenceParams").append(')')
  }

  private val options: JsonReader.Options =
      JsonReader.Options.of()
}
