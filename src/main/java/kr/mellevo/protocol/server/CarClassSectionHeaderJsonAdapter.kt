/*
 * Converts CarClassSectionHeader to and from JSON with Moshi. It skips unknown names, substitutes
 * an empty string for any of the three fields the input omits, and writes all three on output.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarClassSectionHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<CarClassSectionHeader>() {
  /**
   * Indexes 0, 1 and 2 of these names select the matching when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(CarClassSectionHeader)"

  override fun fromJson(reader: JsonReader): CarClassSectionHeader {
    var title: String? = null
    var description: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is an error, unlike absence. For example, {"title":null} throws,
        // while {} yields a header of three empty strings.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so the reader stands after it even though no field
    // is required.
    reader.endObject()
    return CarClassSectionHeader(
      title = title ?: "",
      description = description ?: "",
      url = url ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarClassSectionHeader?) {
    // A null header cannot be written directly; wrap the adapter with nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
