/*
 * Reads and writes CancelTadaDriverInsuranceParams as a JSON object with one string key,
 * driverInsuranceId, using Moshi's String adapter. The field has no default, so fromJson throws
 * instead of building an object when the key is missing or its value is null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CancelTadaDriverInsuranceParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelTadaDriverInsuranceParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("driverInsuranceId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "driverInsuranceId")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CancelTadaDriverInsuranceParams").append(')') }

  public override fun fromJson(reader: JsonReader): CancelTadaDriverInsuranceParams {
    var driverInsuranceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with the property named, rather than leaving
        // the variable null.
        0 -> driverInsuranceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverInsuranceId", "driverInsuranceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys and their values are skipped, so extra fields do not stop decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the value is still null here, the key never appeared, so missingProperty is thrown. When
    // a key repeats, its last value wins.
    return CancelTadaDriverInsuranceParams(
        driverInsuranceId = driverInsuranceId ?: throw Util.missingProperty("driverInsuranceId",
            "driverInsuranceId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CancelTadaDriverInsuranceParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverInsuranceId")
    stringAdapter.toJson(writer, value.driverInsuranceId)
    writer.endObject()
  }
}
