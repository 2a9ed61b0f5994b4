/*
 * Maps StationCompact to a one-key JSON object, {"name": ...}, with Moshi. fromJson reads only
 * name, skips every other key, and leaves name empty when it is absent. toJson writes just that
 * one key.
 */
package kr.mellevo.protobuf.apis.train.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StationCompactJsonAdapter(moshi: Moshi) : JsonAdapter<StationCompact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(StationCompact)"

  override fun fromJson(reader: JsonReader): StationCompact {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null name throws, whereas a missing name becomes empty text.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} gives StationCompact(name = "").
    return StationCompact(
      name = name ?: ""
    )
  }

  /**
   * Null input throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: StationCompact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
