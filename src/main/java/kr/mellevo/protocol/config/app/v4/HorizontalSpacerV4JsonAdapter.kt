/*
 * Reads and writes HorizontalSpacerV4 as a JSON object with one integer member, height, and fills
 * in 0 when that member is absent.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HorizontalSpacerV4JsonAdapter(moshi: Moshi) : JsonAdapter<HorizontalSpacerV4>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "height")

  override fun toString(): String = "GeneratedJsonAdapter(HorizontalSpacerV4)"

  override fun fromJson(reader: JsonReader): HorizontalSpacerV4 {
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected with unexpectedNull rather than treated like a missing key.
        0 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike Size, an absent height is not an error: {} yields height 0, the same value as the
    // constructor default, and unknown keys are ignored.
    return HorizontalSpacerV4(
      height = height ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value_: HorizontalSpacerV4?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
