/*
 * Reads and writes GetBikeStatusResult as a JSON object with "zoom" as its only known key, and
 * hands the value itself to the BikeStatusZoomLevel adapter that the Moshi instance supplies.
 * fromJson skips unknown keys and fails when zoom is null or missing, while toJson always writes
 * the single zoom key.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeStatusResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeStatusResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zoom")

  private val getBikeStatusResultBikeStatusZoomLevelAdapter: JsonAdapter<GetBikeStatusResult.BikeStatusZoomLevel> = moshi.adapter(GetBikeStatusResult.BikeStatusZoomLevel::class.java, emptySet(), "zoom")

  override fun toString(): String = "GeneratedJsonAdapter(GetBikeStatusResult)"

  override fun fromJson(reader: JsonReader): GetBikeStatusResult {
    var zoom: GetBikeStatusResult.BikeStatusZoomLevel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 means "zoom" and -1 means any other
      // key, whose name and value are both skipped.
      when (reader.selectName(options)) {
        0 -> zoom = getBikeStatusResultBikeStatusZoomLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoom", "zoom", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetBikeStatusResult(
      zoom = zoom ?: throw Util.missingProperty("zoom", "zoom", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeStatusResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoom")
    getBikeStatusResultBikeStatusZoomLevelAdapter.toJson(writer, value_.zoom)
    writer.endObject()
  }
}
