/*
 * Converts GetCarRentalDetailParams to and from a JSON object with one string field, carRentalId,
 * delegating the string to an adapter taken from Moshi at construction.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * moshi-codegen 으로 생성된 코드.
 */
class GetCarRentalDetailParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarRentalDetailParams>() {
  /**
   * Index 0 of these options matches the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
          String::class.java,
          kotlin.collections.emptySet(),
          "carRentalId"
  )

  override fun fromJson(reader: JsonReader): GetCarRentalDetailParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names yield -1 and are skipped with their values, so extra fields are ignored.
      when (reader.selectName(options)) {
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "carRentalId", "carRentalId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here, after the whole object is read; an explicit null already failed at
    // branch 0.
    return GetCarRentalDetailParams(
      carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetCarRentalDetailParams?) {
    // Null is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value.carRentalId)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("GetCarRentalDetailParams").append(")")
  }
}
