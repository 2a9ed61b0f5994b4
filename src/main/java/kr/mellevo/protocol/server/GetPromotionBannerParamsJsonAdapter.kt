/*
 * Moshi adapter for the property-less GetPromotionBannerParams. Reading consumes one JSON object
 * and discards its contents. Writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPromotionBannerParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPromotionBannerParams>() {
  /**
   * No names are listed, so selectName returns -1 for every key, and each name and value is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetPromotionBannerParams").append(')') }

  override fun fromJson(reader: JsonReader): GetPromotionBannerParams {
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
    return GetPromotionBannerParams(
    )
  }

  override fun toJson(writer: JsonWriter, value: GetPromotionBannerParams?) {
    if (value == null) {
      // Null is rejected here; to write null, the adapter must be wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
