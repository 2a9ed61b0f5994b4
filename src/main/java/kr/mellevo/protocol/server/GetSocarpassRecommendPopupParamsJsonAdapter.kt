/*
 * Maps GetSocarpassRecommendPopupParams to and from an empty JSON object. Reading requires an
 * object and skips every member; writing emits {} for any non-null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetSocarpassRecommendPopupParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSocarpassRecommendPopupParams>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each one goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetSocarpassRecommendPopupParams").append(')') }

  override fun fromJson(reader: JsonReader): GetSocarpassRecommendPopupParams {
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
    return GetSocarpassRecommendPopupParams(
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetSocarpassRecommendPopupParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
