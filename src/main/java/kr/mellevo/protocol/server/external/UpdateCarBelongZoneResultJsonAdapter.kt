/*
 * Converts UpdateCarBelongZoneResult to and from JSON with Moshi. Reading accepts any object and
 * discards every member, and writing always emits an empty object.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateCarBelongZoneResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCarBelongZoneResult>() {
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(UpdateCarBelongZoneResult)")
  }

  /**
   * With no names listed, selectName returns -1 for every key, so each member takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): UpdateCarBelongZoneResult {
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCarBelongZoneResult(
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCarBelongZoneResult?) {
    // A null value is refused rather than written as JSON null; wrapping the adapter with
    // nullSafe() allows it.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }
}
