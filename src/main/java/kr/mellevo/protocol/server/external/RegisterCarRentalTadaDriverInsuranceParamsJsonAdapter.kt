/*
 * Reads and writes RegisterCarRentalTadaDriverInsuranceParams as a JSON object with carRentalId
 * and driverInsuranceId keys, and one string adapter serves both fields. fromJson scans the names
 * in any order, skips unknown keys and stores each value in a nullable local. It builds the object
 * only after endObject, so both keys must be present and non-null. toJson always writes them in a
 * fixed order, carRentalId first.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class RegisterCarRentalTadaDriverInsuranceParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterCarRentalTadaDriverInsuranceParams>() {
  /**
   * selectName returns 0 for carRentalId and 1 for driverInsuranceId, which must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "driverInsuranceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("RegisterCarRentalTadaDriverInsuranceParams").append(')')
      } 

  public override fun fromJson(reader: JsonReader): RegisterCarRentalTadaDriverInsuranceParams {
    var carRentalId: String? = null
    var driverInsuranceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so an extra
          // key of any shape leaves parsing intact.
          reader.skipValue()
        }
        0 -> {
          carRentalId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
        }
        1 -> {
          driverInsuranceId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("driverInsuranceId", "driverInsuranceId", reader)
        }
      }
    }
    reader.endObject()
    // For example, {"carRentalId":"a"} arrives here with driverInsuranceId still null, so it
    // throws a missing-property error for driverInsuranceId.
    return RegisterCarRentalTadaDriverInsuranceParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
        driverInsuranceId = driverInsuranceId ?:
            throw Util.missingProperty("driverInsuranceId", "driverInsuranceId", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterCarRentalTadaDriverInsuranceParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.name("driverInsuranceId")
    stringAdapter.toJson(writer, value_.driverInsuranceId)
    writer.endObject()
  }
}
