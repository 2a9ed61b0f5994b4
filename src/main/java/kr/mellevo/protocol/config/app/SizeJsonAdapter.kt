/*
 * Converts Size to and from a JSON object with integer members width and height, and rejects null
 * or absent values instead of defaulting them.
 */
package kr.mellevo.protocol.config.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SizeJsonAdapter(moshi: Moshi) : JsonAdapter<Size>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

  override fun toString(): String = "GeneratedJsonAdapter(Size)"

  override fun fromJson(reader: JsonReader): Size {
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for width, 1 for height and -1 for any other key, whose name and value
      // are skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both members are required: {"width":4} throws missingProperty for height, while an explicit
    // null has already thrown unexpectedNull inside the loop.
    return Size(
      width = width ?: throw Util.missingProperty("width", "width", reader),
      height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  /**
   * Writes both names whenever the value is non-null, width first.
   */
  override fun toJson(writer: JsonWriter, value_: Size?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
