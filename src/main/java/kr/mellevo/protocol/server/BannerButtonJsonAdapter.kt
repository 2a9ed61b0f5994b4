/*
 * Reads and writes BannerButton as a JSON object with two required string fields. fromJson matches
 * names through the options table, skips unknown ones and builds the button only after the whole
 * object is read. toJson writes both fields in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BannerButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerButton>() {
  /**
   * selectName maps title to 0, deepLink to 1 and anything else to -1, and the branches below rely
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "deepLink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Capacity 34 is the exact length: 21 characters of prefix, 12 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BannerButton").append(')')
    }

  override fun fromJson(reader: JsonReader): BannerButton {
    var result: BannerButton?
    reader.beginObject()
    var title: String? = null
    var deepLink: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit null fails here with unexpectedNull; an absent field is reported
          // separately, after endObject.
          if (title == null) {
            throw unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          deepLink = stringAdapter.fromJson(reader)
          if (deepLink == null) {
            throw unexpectedNull("deepLink", "deepLink", reader)
          }
        }
      }
    }
    reader.endObject()
    // Both fields lack defaults, so the constructor is called directly and a missing name throws
    // missingProperty.
    result = BannerButton(
        title = title ?: throw missingProperty("title", "title", reader),
        deepLink = deepLink ?: throw missingProperty("deepLink", "deepLink", reader)
    )
    return result
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BannerButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.endObject()
  }
}
