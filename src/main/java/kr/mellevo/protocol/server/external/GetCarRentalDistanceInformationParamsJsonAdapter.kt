/*
 * Parses and writes GetCarRentalDistanceInformationParams as a JSON object whose only recognised
 * key is "carRentalId", using a Moshi String adapter. fromJson collects that value while skipping
 * unknown keys, then builds the object; toJson emits the single field.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCarRentalDistanceInformationParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarRentalDistanceInformationParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GetCarRentalDistanceInformationParams").append(')') }

  public override fun fromJson(reader: JsonReader): GetCarRentalDistanceInformationParams {
    var carRentalId: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value fails here with unexpectedNull, and a repeated key keeps the last
        // value read.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("carRentalId", "carRentalId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return GetCarRentalDistanceInformationParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: GetCarRentalDistanceInformationParams?):
      Unit {
    // Null is refused rather than written, so a caller that needs null output must wrap the
    // adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, `value`.carRentalId)
    writer.endObject()
  }
}
