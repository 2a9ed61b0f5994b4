/*
 * Converts GetCarRentalProductDetailParams to and from a JSON object with one required string
 * field, "carId". It reads names by matching them against a prebuilt options table and passes the
 * value to a String adapter obtained from Moshi.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCarRentalProductDetailParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarRentalProductDetailParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carId")

  public override fun fromJson(reader: JsonReader) : GetCarRentalProductDetailParams {
    var carId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options, which is 0 for "carId", or -1 for any other
      // name.
      when (reader.selectName(options)) {
        // A JSON null for carId fails here at once instead of leaving the local null.
        0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, construction fails with a missing-property error.
    return GetCarRentalProductDetailParams(
        carId = carId ?: throw Util.missingProperty("carId", "carId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetCarRentalProductDetailParams?) {
    // A null value always throws, so callers that need null output must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value.carId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetCarRentalProductDetailParams").append(')')
  }
}
