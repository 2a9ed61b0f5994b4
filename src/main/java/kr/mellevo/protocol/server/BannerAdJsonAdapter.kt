/*
 * Converts BannerAd to and from JSON with Moshi. id, imageUrl and link are required: an explicit
 * null throws unexpectedNull and an absent one throws missingProperty. texts accepts null, and
 * because absent and null both leave it null, matching its default, the constructor is always
 * called directly.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerAdJsonAdapter(moshi: Moshi) : JsonAdapter<BannerAd>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "link", "texts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This is a nullable list adapter, so a JSON null for texts is accepted rather than rejected.
   */
  private val nullableListOfBannerTextAdapter: JsonAdapter<List<BannerText>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerText::class.java), emptySet(), "texts")

  override fun toString(): String = "GeneratedJsonAdapter(BannerAd)"

  override fun fromJson(reader: JsonReader): BannerAd {
    var id: String? = null
    var imageUrl: String? = null
    var link: String? = null
    var texts: List<BannerText>? = null
    var textsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required field is checked for null right after it is read, so the first bad field
        // ends parsing before later fields are seen.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
        2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        3 -> { texts = nullableListOfBannerTextAdapter.fromJson(reader); textsSet = true }
        -1 -> {
          // Names outside the four known ones are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerAd(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
      link = link ?: throw Util.missingProperty("link", "link", reader),
      texts = texts
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerAd?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    // texts is written even when null; the null goes to the nullable adapter rather than the name
    // being omitted.
    writer.name("texts")
    nullableListOfBannerTextAdapter.toJson(writer, value_.texts)
    writer.endObject()
  }
}
