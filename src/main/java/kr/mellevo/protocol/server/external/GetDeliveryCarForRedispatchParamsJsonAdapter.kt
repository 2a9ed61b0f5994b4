/*
 * Moshi adapter that reads and writes GetDeliveryCarForRedispatchParams as a JSON object holding
 * one string, carRentalId, and skips any other keys while reading.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetDeliveryCarForRedispatchParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDeliveryCarForRedispatchParams>() {
  /**
   * Index 0 from selectName corresponds to carRentalId; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetDeliveryCarForRedispatchParams").append(')')
      }

  public override fun fromJson(reader: JsonReader): GetDeliveryCarForRedispatchParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value throws unexpectedNull here; an absent key is caught only after
        // the object ends.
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
    // If carRentalId never appeared, missingProperty is thrown, so no instance is built without
    // it.
    return GetDeliveryCarForRedispatchParams(
      carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetDeliveryCarForRedispatchParams?) {
    // Null values are rejected; callers that need them wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
