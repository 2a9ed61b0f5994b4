/*
 * Reads and writes GetBikeResult.BikePricing as a JSON object with two required string keys,
 * "message" and "url", both handled by one String adapter. Reading ignores unknown keys and throws
 * when either key is missing or JSON null. Writing emits both keys in that order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GetBikeResult_BikePricingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetBikeResult.BikePricing>() {
  /**
   * Index 0 selects "message" and index 1 selects "url" in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetBikeResult.BikePricing").append(')')
    }

  override fun fromJson(reader: JsonReader): GetBikeResult.BikePricing {
    var message: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown keys and their values are dropped so extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are required, so a missing key fails here with missingProperty instead of
    // falling back to a default.
    return GetBikeResult.BikePricing(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeResult.BikePricing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
