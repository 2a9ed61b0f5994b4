/*
 * Converts a JSON object to and from GetJaltaLixFinishBannerResult.FinishBanner, which has four
 * required string fields. One Moshi String adapter reads and writes every field. fromJson matches
 * keys through the options table, and the table's order sets the index numbers used in the when
 * branches. It builds the object only after the whole JSON object has been consumed. toJson writes
 * the same four keys in a fixed order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [GetJaltaLixFinishBannerResult.FinishBanner].
 */
public class GetJaltaLixFinishBannerResult_FinishBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetJaltaLixFinishBannerResult.FinishBanner>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is title, 1 is description, 2
   * is iconImageUrl and 3 is link. A new key needs a new branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "iconImageUrl", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("GetJaltaLixFinishBannerResult.FinishBanner")
        append(')') }

  override fun fromJson(reader: JsonReader): GetJaltaLixFinishBannerResult.FinishBanner {
    var title: String? = null
    var description: String? = null
    var iconImageUrl: String? = null
    var link: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull. An absent key is a different case
        // and fails after the loop with missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> iconImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "iconImageUrl", "iconImageUrl", reader)
        3 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown keys get index -1, and both the name and the value are skipped, so extra
          // fields in the input do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins. Each field must have been seen at least
    // once, or missingProperty is thrown.
    return GetJaltaLixFinishBannerResult.FinishBanner(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        iconImageUrl = iconImageUrl ?: throw Util.missingProperty("iconImageUrl", "iconImageUrl",
            reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetJaltaLixFinishBannerResult.FinishBanner?) {
    // A null value is rejected rather than written as JSON null; a caller that needs nulls must
    // wrap this adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)
    writer.name("iconImageUrl")
    stringAdapter.toJson(writer, `value`.iconImageUrl)
    writer.name("link")
    stringAdapter.toJson(writer, `value`.link)
    writer.endObject()
  }
}
