/*
 * Converts GetCarAccurateLocationResult.IndoorZone to and from a JSON object with one required
 * string field, zoneImageUrl, using a String adapter taken from the Moshi instance. fromJson reads
 * names in any order and skips unknown ones. It builds the object only after the whole JSON object
 * is consumed. toJson writes the same single field back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetCarAccurateLocationResult_IndoorZoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarAccurateLocationResult.IndoorZone>() {

  private val options: JsonReader.Options = JsonReader.Options.of("zoneImageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "zoneImageUrl")

  /**
   * The capacity 61 is the exact length of the result: 21 characters for the prefix, 39 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GetCarAccurateLocationResult.IndoorZone")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetCarAccurateLocationResult.IndoorZone {
    var zoneImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // A JSON null here fails at once, while a key that never appears is only caught after
            // the loop, when the object is built.
            zoneImageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneImageUrl",
                "zoneImageUrl", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCarAccurateLocationResult.IndoorZone(
        zoneImageUrl = zoneImageUrl ?: throw Util.missingProperty("zoneImageUrl", "zoneImageUrl",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: GetCarAccurateLocationResult.IndoorZone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoneImageUrl")
    this.stringAdapter.toJson(writer, value_.zoneImageUrl)
    writer.endObject()
  }
}
