/*
 * Converts GetHowToFuelBlogUrlParams to and from a JSON object whose only required field is the
 * string carId. Reading matches each name against a prebuilt options table, passes the value to
 * Moshi's String adapter and skips unknown names. Writing emits just that one field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetHowToFuelBlogUrlParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetHowToFuelBlogUrlParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "carId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetHowToFuelBlogUrlParams").append(')') }

  override fun fromJson(reader: JsonReader): GetHowToFuelBlogUrlParams {
    reader.beginObject()
    var carId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, and an absent carId throws at construction, so a parsed object
        // always has a carId; if the name repeats, the last value wins.
        0 -> carId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("carId", "carId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next name, so extra
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetHowToFuelBlogUrlParams(
        carId = carId ?: throw Util.missingProperty("carId", "carId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetHowToFuelBlogUrlParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.endObject()
  }
}
