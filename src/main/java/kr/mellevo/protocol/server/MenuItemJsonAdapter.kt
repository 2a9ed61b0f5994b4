/*
 * Converts a MenuItem to and from a JSON object with five required string fields through Moshi.
 * Reading matches each key by its index in a fixed name table, decodes every value with one shared
 * String adapter, skips unknown keys, and fails on a null value or an absent key. Writing emits
 * all five fields in that same fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MenuItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItem>() {
  /**
   * The position of each name here is the index that fromJson's branches match, so reordering this
   * list alone would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl", "link",
      "loggingTitle", "subTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): MenuItem {
    // Each local stays null until its key is read, and a repeated key overwrites the earlier
    // value.
    var title: String? = null
    var imageUrl: String? = null
    var link: String? = null
    var loggingTitle: String? = null
    var subTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
        }
        2 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
        3 -> {
          loggingTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingTitle",
              "loggingTitle", reader)
        }
        4 -> {
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "subTitle", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked only after the whole object is consumed, so for input {"title":"A"}
    // the first failure reported is the missing imageUrl.
    return MenuItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        loggingTitle = loggingTitle ?: throw Util.missingProperty("loggingTitle", "loggingTitle",
            reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader)
        )
  }

  /**
   * A null value is rejected rather than written as JSON null, so callers with nullable values
   * need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: MenuItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("loggingTitle")
    stringAdapter.toJson(writer, value_.loggingTitle)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuItem").append(')')
    }
}
