/*
 * Reads and writes RentalDiscountGuide as a JSON object with "imageUrl" and "description" keys,
 * through one shared String adapter. fromJson accepts keys in any order, skips unknown ones and
 * throws on an explicit null. After the object ends, it throws if either key was absent. Neither
 * property has a default, so unlike the error adapter it needs no mask or reflective constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RentalDiscountGuideJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RentalDiscountGuide>() {

  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "description")

  /**
   * Both properties are String, so this one adapter serves imageUrl and description alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RentalDiscountGuide").append(')')
  }

  override fun fromJson(reader: JsonReader): RentalDiscountGuide {
    var imageUrl: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicated key leaves the last value read in place.
    return RentalDiscountGuide(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RentalDiscountGuide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, regardless of the order fromJson accepted.
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
