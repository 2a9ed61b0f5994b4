/*
 * Converts ListMarkerImagesResult to and from a JSON object whose only recognized key is
 * markerImages, and passes the array to a Moshi List<MarkerImage> adapter. fromJson skips unknown
 * keys and builds the result once the object closes, and toJson always writes the key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ListMarkerImagesResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListMarkerImagesResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "markerImages")

  /**
   * val markerImages: List<MarkerImage>,
   */
  private val listOfMarkerImageAdapter: JsonAdapter<List<MarkerImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MarkerImage::class.java),
      emptySet(), "markerImages")

  override fun toString(): String = "GeneratedJsonAdapter(ListMarkerImagesResult)"

  override fun fromJson(reader: JsonReader): ListMarkerImagesResult {
    var markerImages: List<MarkerImage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws, naming the field and the reader's path. Only a missing
        // key reaches the emptyList fallback below.
        0 -> markerImages = listOfMarkerImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markerImages",
            "markerImages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent markerImages becomes an empty list: both {} and {"other":1} give markerImages =
    // [].
    return ListMarkerImagesResult(
        markerImages = markerImages ?: emptyList()
        )
  }

  override fun toJson(writer: JsonWriter, value_: ListMarkerImagesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("markerImages")
    listOfMarkerImageAdapter.toJson(writer, value_.markerImages)
    writer.endObject()
  }
}
