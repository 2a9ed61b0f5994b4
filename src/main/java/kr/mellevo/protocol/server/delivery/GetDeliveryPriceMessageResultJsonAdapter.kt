/*
 * Converts GetDeliveryPriceMessageResult to and from a JSON object. Its two required strings share
 * one String adapter, while linkUrl uses a nullable StringValue adapter. Reading collects the
 * three values and skips unknown keys. It then calls the constructor directly, because an absent
 * linkUrl passed as null equals its default. Writing emits the fields in a fixed order.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.StringValue

public class GetDeliveryPriceMessageResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetDeliveryPriceMessageResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hypertext", "backgroundRgb",
      "linkUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "hypertext")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "linkUrl")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetDeliveryPriceMessageResult").append(')') }

  public override fun fromJson(reader: JsonReader): GetDeliveryPriceMessageResult {
    var hypertext: String? = null
    var backgroundRgb: String? = null
    var linkUrl: StringValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, while an absent field
        // fails only after the whole object has been read.
        0 -> hypertext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hypertext",
            "hypertext", reader)
        1 -> backgroundRgb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundRgb",
            "backgroundRgb", reader)
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        2 -> linkUrl = nullableStringValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetDeliveryPriceMessageResult(
        hypertext = hypertext ?: throw Util.missingProperty("hypertext", "hypertext", reader),
        backgroundRgb = backgroundRgb ?: throw Util.missingProperty("backgroundRgb", "backgroundRgb",
            reader),
        linkUrl = linkUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetDeliveryPriceMessageResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hypertext")
    stringAdapter.toJson(writer, value_.hypertext)
    writer.name("backgroundRgb")
    stringAdapter.toJson(writer, value_.backgroundRgb)
    writer.name("linkUrl")
    nullableStringValueAdapter.toJson(writer, value_.linkUrl)
    writer.endObject()
  }
}
