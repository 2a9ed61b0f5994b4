/*
 * Converts GetDrivingFeeParams to and from a JSON object that holds one required string,
 * carRentalId. Reading skips unknown keys and throws if the key is absent or its value is null.
 * Writing rejects a null value object and emits the single key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDrivingFeeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetDrivingFeeParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("GetDrivingFeeParams").append(')') }

  override fun fromJson(reader: JsonReader): GetDrivingFeeParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carRentalId = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here, which is a separate error from the absent-key case
          // below, and a repeated key keeps its last value.
          if (carRentalId == null) {
            throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached when the object ended without carRentalId, so input {} throws a
    // missing-property error.
    if (carRentalId == null) {
      throw Util.missingProperty("carRentalId", "carRentalId", reader)
    }
    return GetDrivingFeeParams(
        carRentalId = carRentalId
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetDrivingFeeParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
