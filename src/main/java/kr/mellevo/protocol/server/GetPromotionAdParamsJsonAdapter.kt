/*
 * Converts GetPromotionAdParams to and from an empty JSON object. The options table never matches,
 * so reading consumes and discards every name and value inside the object. Writing emits only
 * "{}".
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPromotionAdParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPromotionAdParams>() {
  /**
   * No names are listed, so selectName returns -1 for every key and the skip branch handles all of
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * The capacity of 42 is 21 for the prefix, 20 for the type name and 1 for the closing paren.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetPromotionAdParams").append(')') }

  public override fun fromJson(reader: JsonReader): GetPromotionAdParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPromotionAdParams(
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPromotionAdParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
