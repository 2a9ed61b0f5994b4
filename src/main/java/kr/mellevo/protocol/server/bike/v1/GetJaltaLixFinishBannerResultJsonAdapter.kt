/*
 * Converts GetJaltaLixFinishBannerResult to and from a JSON object with the keys "title" and
 * "banners", using Moshi's String adapter and a List<FinishBanner> adapter. fromJson collects each
 * known key into a local, skips the rest, and then fills in an empty title or an empty list for
 * any key that never appeared. toJson writes both keys every time.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetJaltaLixFinishBannerResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetJaltaLixFinishBannerResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "banners")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Types.newParameterizedType keeps the element type, so each array entry is decoded by the
   * FinishBanner adapter rather than as an untyped value.
   */
  private val listGetJaltaLixFinishBannerResultFinishBannerAdapter: JsonAdapter<List<GetJaltaLixFinishBannerResult.FinishBanner>> = moshi.adapter(Types.newParameterizedType(List::class.java, GetJaltaLixFinishBannerResult.FinishBanner::class.java), emptySet(), "banners")

  override fun toString(): String = "GeneratedJsonAdapter(GetJaltaLixFinishBannerResult)"

  override fun fromJson(reader: JsonReader): GetJaltaLixFinishBannerResult {
    var title: String? = null
    var banners: List<GetJaltaLixFinishBannerResult.FinishBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws here, but a missing key is not an error. For
        // example, {} gives title "" and an empty banners list.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> banners = listGetJaltaLixFinishBannerResultFinishBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners", "banners", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetJaltaLixFinishBannerResult(
      title = title ?: "",
      banners = banners ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetJaltaLixFinishBannerResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("banners")
    listGetJaltaLixFinishBannerResultFinishBannerAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }
}
