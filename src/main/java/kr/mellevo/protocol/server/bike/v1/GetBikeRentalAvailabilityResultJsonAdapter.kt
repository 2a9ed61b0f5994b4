/*
 * Reads and writes GetBikeRentalAvailabilityResult as a JSON object with Moshi. The one key,
 * showReadyAlert, goes through a Boolean adapter, and any other key is skipped while reading.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeRentalAvailabilityResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetBikeRentalAvailabilityResult>() {
  /**
   * selectName returns index 0 for showReadyAlert and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showReadyAlert")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showReadyAlert")

  override fun toString(): String = "GeneratedJsonAdapter(GetBikeRentalAvailabilityResult)"

  override fun fromJson(reader: JsonReader): GetBikeRentalAvailabilityResult {
    // Stays null until the key is read, so a missing key can be told apart from a false value.
    var showReadyAlert: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a key that never appears is rejected after
        // the loop.
        0 -> showReadyAlert = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showReadyAlert", "showReadyAlert", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetBikeRentalAvailabilityResult(
        showReadyAlert = showReadyAlert ?: throw Util.missingProperty("showReadyAlert",
            "showReadyAlert", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeRentalAvailabilityResult?) {
    // Null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showReadyAlert")
    booleanAdapter.toJson(writer, value_.showReadyAlert)
    writer.endObject()
  }
}
