/*
 * Converts PromotionBanner to and from a JSON object with the keys type, title, image and
 * deepLink. Enum decoding is delegated to the adapter Moshi supplies for PromotionBanner.Type, and
 * all three string fields share one string adapter. fromJson collects values into locals, then
 * fills any key that never appeared with the class's default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionBannerJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionBanner>() {
  /**
   * Positions 0 to 3 here are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "image", "deepLink")

  private val promotionBannerTypeAdapter: JsonAdapter<PromotionBanner.Type> = moshi.adapter(PromotionBanner.Type::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(PromotionBanner)"

  /**
   * Absent keys fall back to defaults, but a key given as JSON null throws; for example
   * {"title":"Sale"} gives type UNKNOWN_TYPE, title "Sale", image "" and deepLink "".
   */
  override fun fromJson(reader: JsonReader): PromotionBanner {
    var type: PromotionBanner.Type? = null
    var title: String? = null
    var image: String? = null
    var deepLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = promotionBannerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        3 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionBanner(
      type = type ?: PromotionBanner.Type.UNKNOWN_TYPE,
      title = title ?: "",
      image = image ?: "",
      deepLink = deepLink ?: ""
    )
  }

  /**
   * Always emits all four keys, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    promotionBannerTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.endObject()
  }
}
