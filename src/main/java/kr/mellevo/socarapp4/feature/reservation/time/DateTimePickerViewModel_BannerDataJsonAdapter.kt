/*
 * Converts DateTimePickerViewModel.BannerData to and from JSON objects with Moshi, using the keys
 * id, imageUrl, text and link. Reading gathers each known key into a local, skips unknown keys,
 * and builds the object only after the closing brace. Writing emits the four names in a fixed
 * order. id and text must be non-null strings, while imageUrl and link may be null.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DateTimePickerViewModel_BannerDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DateTimePickerViewModel.BannerData>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is id, 1 imageUrl, 2 text, 3
   * link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "text", "link")

  /**
   * Shared by id and text; a null from it is rejected by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("DateTimePickerViewModel.BannerData").append(')')
    }

  public override fun fromJson(reader: JsonReader): DateTimePickerViewModel.BannerData {
    var id: String? = null
    var imageUrl: String? = null
    var text: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws at once, whereas a missing key throws only after the
        // object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        3 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or text throws, while a missing imageUrl or link becomes null. A repeated key
    // keeps the last value read.
    return DateTimePickerViewModel.BannerData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        link = link
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DateTimePickerViewModel.BannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    // imageUrl and link go through the nullable adapter, so null values are accepted for them.
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
