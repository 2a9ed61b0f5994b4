/*
 * Converts Image values to and from a JSON object with one required string field, "content".
 * Reading walks every name in the object, keeps the last "content" value it sees, skips any other
 * name and its value, and fails if "content" is absent or JSON null; writing emits just that one
 * field.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  /**
   * selectName matches against this list, so "content" gives 0 and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Image").append(')')
  }

  override fun fromJson(reader: JsonReader): Image {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here rather than leaving content unset, so a null and a missing field
        // produce different errors.
        0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "content", "content", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Image(
      content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
