/*
 * Converts GetReportedCarWashParams to and from a JSON object whose only field, carRentalId, must
 * be a non-null string; other keys are skipped on read.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class GetReportedCarWashParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReportedCarWashParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  /**
   * The capacity 46 equals the length of the built text: 21 characters of prefix, 24 of the class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetReportedCarWashParams").append(')') }

  override fun fromJson(reader: JsonReader): GetReportedCarWashParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null carRentalId throws unexpectedNull here, while a missing key leaves
        // the local null and throws missingProperty at construction below.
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
    return GetReportedCarWashParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetReportedCarWashParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
