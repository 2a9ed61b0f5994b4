/*
 * Converts CancelCarRentalParams to and from a JSON object whose only field is carRentalId. The
 * field has no default, so no bitmask or reflective constructor is needed. A missing name and an
 * explicit null both throw, but through different errors.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class CancelCarRentalParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelCarRentalParams>() {
  private val options: Options = Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "carRentalId")

  public override fun fromJson(reader: JsonReader): CancelCarRentalParams {
    var carRentalId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here; a repeated name keeps the last value.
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
    // If the name never appeared, carRentalId is still null and missingProperty is thrown, for
    // example for the input {}.
    return CancelCarRentalParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CancelCarRentalParams?) {
    // Null input is rejected; wrap with nullSafe to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value.carRentalId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CancelCarRentalParams").append(')') }
}
