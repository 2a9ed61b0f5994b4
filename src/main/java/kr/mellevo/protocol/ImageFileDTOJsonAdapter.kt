/*
 * Maps ImageFileDTO to the JSON object {"url": ...} with Moshi. fromJson skips other keys and
 * needs url: an explicit null throws unexpectedNull, and an absent key throws missingProperty once
 * the object has been read. toJson writes url alone.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageFileDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ImageFileDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(ImageFileDTO)"

  override fun fromJson(reader: JsonReader): ImageFileDTO {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageFileDTO(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Null input throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ImageFileDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
