/*
 * Reads and writes ZoneAttribute as a JSON object with one "imageUrl" key. The string itself goes
 * through the String adapter that the Moshi instance supplies.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZoneAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

  override fun toString(): String = "GeneratedJsonAdapter(ZoneAttribute)"

  override fun fromJson(reader: JsonReader): ZoneAttribute {
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "imageUrl" and -1 for any other key. A -1 does not consume the
      // name, so skipName and then skipValue drop the whole pair.
      when (reader.selectName(options)) {
        // An explicit JSON null throws a JsonDataException here. An absent key leaves imageUrl
        // null, and the constructor call below turns that into "".
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZoneAttribute(
      imageUrl = imageUrl ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZoneAttribute?) {
    if (value_ == null) {
      // A nullable value has to be written through nullSafe() instead of this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
