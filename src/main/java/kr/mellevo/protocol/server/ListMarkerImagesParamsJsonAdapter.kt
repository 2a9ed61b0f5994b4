/*
 * Reads and writes ListMarkerImagesParams as a JSON object with no known keys. fromJson consumes
 * and discards every name/value pair, and toJson emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ListMarkerImagesParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListMarkerImagesParams>() {
  /**
   * With no names in the options, selectName can only return -1, so every key goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(ListMarkerImagesParams)"

  override fun fromJson(reader: JsonReader): ListMarkerImagesParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The input's content never affects the result: any well-formed object yields a fresh, empty
    // instance.
    return ListMarkerImagesParams(
        )
  }

  override fun toJson(writer: JsonWriter, value_: ListMarkerImagesParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
