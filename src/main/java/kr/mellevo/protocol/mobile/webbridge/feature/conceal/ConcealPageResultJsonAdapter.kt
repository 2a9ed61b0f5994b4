/*
 * Moshi adapter for the property-less ConcealPageResult: fromJson consumes one JSON object and
 * discards every key, and toJson writes an empty object.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.conceal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConcealPageResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConcealPageResult>() {
  /**
   * No names are listed, so selectName returns -1 for every key and each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()
  override fun toString(): String = "GeneratedJsonAdapter(ConcealPageResult)"

  override fun fromJson(reader: JsonReader): ConcealPageResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConcealPageResult(
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConcealPageResult?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
