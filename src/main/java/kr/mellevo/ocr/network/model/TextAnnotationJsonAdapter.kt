/*
 * Converts TextAnnotation values to and from a JSON object with one required string field, "text".
 * Reading scans every name, keeps the last "text" value, skips everything else, and throws if the
 * field is absent or JSON null; writing emits only "text".
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextAnnotationJsonAdapter(moshi: Moshi) : JsonAdapter<TextAnnotation>() {
  /**
   * selectName returns 0 for "text" and -1 for any other name, which is then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("TextAnnotation").append(')')
  }

  override fun fromJson(reader: JsonReader): TextAnnotation {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejecting JSON null here keeps the non-null field type intact before construction.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "text", "text", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with text still null means the name never appeared, so a
    // missing-property error is raised instead.
    return TextAnnotation(
      text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TextAnnotation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
