/*
 * Reads and writes StartArgs as a JSON object with one string field, imageUrl. Reading skips
 * unknown keys. It throws when imageUrl is null or absent, and writing rejects a null StartArgs.
 */
package kr.mellevo.socarapp4.feature.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FullScreenImageActivity_StartArgsJsonAdapter(moshi: Moshi): JsonAdapter<FullScreenImageActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun toString(): String = buildString(capacity = 55) {
      append("GeneratedJsonAdapter(").append("FullScreenImageActivity.StartArgs").append(')') }

  override fun fromJson(reader: JsonReader): FullScreenImageActivity.StartArgs {
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index refers to the options list: 0 is imageUrl and -1 is any other name.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once instead of being treated as absent.
          imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The key was never seen, so building StartArgs fails with a missing-property error.
    return FullScreenImageActivity.StartArgs(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FullScreenImageActivity.StartArgs?) {
    // Null input is rejected; callers that need to write null wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
