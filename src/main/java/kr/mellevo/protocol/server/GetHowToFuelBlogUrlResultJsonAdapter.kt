/*
 * Converts GetHowToFuelBlogUrlResult to and from a JSON object with one required string field,
 * blogUrl. fromJson loops over the object's names, fills a nullable local from Moshi's String
 * adapter and builds the result only after endObject. toJson writes that single field back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetHowToFuelBlogUrlResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetHowToFuelBlogUrlResult>()
        {
  private val options: JsonReader.Options = JsonReader.Options.of("blogUrl")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "blogUrl")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetHowToFuelBlogUrlResult").append(')') }

  override fun fromJson(reader: JsonReader): GetHowToFuelBlogUrlResult {
    reader.beginObject()
    var blogUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each match overwrites the local, so a repeated blogUrl keeps its last value, while an
        // explicit null fails at once.
        0 -> blogUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("blogUrl", "blogUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without a blogUrl name throws a missing-property error instead of building an
    // incomplete result.
    return GetHowToFuelBlogUrlResult(
        blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetHowToFuelBlogUrlResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blogUrl")
    stringAdapter.toJson(writer, value_.blogUrl)
    writer.endObject()
  }
}
