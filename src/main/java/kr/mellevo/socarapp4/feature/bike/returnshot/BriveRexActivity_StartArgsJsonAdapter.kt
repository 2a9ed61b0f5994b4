/*
 * Converts StartArgs to and from a JSON object with one string field, "imageUrl", using Moshi.
 * Reading matches each name by its index in options: index 0 reads the string, and -1 skips an
 * unknown name and its value. A missing or null imageUrl raises an error. Writing emits only that
 * field and refuses a null StartArgs.
 */
package kr.mellevo.socarapp4.feature.bike.returnshot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BriveRexActivity_StartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BriveRexActivity.StartArgs>() {
  /**
   * Index 0 here is the 0 branch in fromJson.
   */
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  @JvmField
  public val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * 54 is only the initial StringBuilder capacity.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("BriveRexActivity.StartArgs").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): BriveRexActivity.StartArgs {
    reader.beginObject()
    var imageUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws. If the key repeats, the last value wins.
        0 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when the object had no imageUrl key.
    return BriveRexActivity.StartArgs(
      imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BriveRexActivity.StartArgs?) {
    if (value_ == null) {
      // Null is refused; callers wrap the adapter with nullSafe() to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
