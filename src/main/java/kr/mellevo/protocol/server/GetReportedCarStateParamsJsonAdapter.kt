/*
 * Converts GetReportedCarStateParams to and from a JSON object with one required string field,
 * carRentalId. The string itself is read and written by an adapter taken from the Moshi instance
 * at construction.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class GetReportedCarStateParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReportedCarStateParams>() {
  /**
   * selectName returns 0 for carRentalId and -1 for any other name, which the read loop skips
   * along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetReportedCarStateParams").append(')') }

  override fun fromJson(reader: JsonReader): GetReportedCarStateParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key leaves the
        // local null and fails later with missingProperty, so the two cases report different
        // errors.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
            "carRentalId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetReportedCarStateParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetReportedCarStateParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
