/*
 * Converts PhotoReportingGuide to and from a JSON object with the keys guideImageUrl, title and
 * description. fromJson matches each key by its index in options, stores the value in a local, and
 * builds the object after the closing brace; toJson always writes all three keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoReportingGuideJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoReportingGuide>() {
  /**
   * Indices 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names requires
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("guideImageUrl", "title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guideImageUrl")

  override fun toString(): String = "GeneratedJsonAdapter(PhotoReportingGuide)"

  /**
   * A missing key falls back to an empty string, while a key present with a JSON null throws; for
   * example {"title":"A","extra":1} yields guideImageUrl "", title "A" and description "", with
   * "extra" skipped.
   */
  override fun fromJson(reader: JsonReader): PhotoReportingGuide {
    var guideImageUrl: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> guideImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guideImageUrl", "guideImageUrl", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoReportingGuide(
      guideImageUrl = guideImageUrl ?: "",
      title = title ?: "",
      description = description ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhotoReportingGuide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guideImageUrl")
    stringAdapter.toJson(writer, value_.guideImageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
