/*
 * Converts GetCarDetailParams to and from a JSON object with one required carId string. Unknown
 * names are skipped. A JSON null for carId throws unexpectedNull, and a missing carId throws
 * missingProperty once the object has been closed.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetCarDetailParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarDetailParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("carId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "carId"
  )

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("GetCarDetailParams").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCarDetailParams {
    var carId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If carId appears more than once, the last value read is kept.
        0 -> carId = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("carId", "carId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence can only be checked after every name has been read, so the missing-field error is
    // raised here.
    return GetCarDetailParams(
        carId = carId ?: throw missingProperty("carId", "carId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCarDetailParams?) {
    // A null value is rejected outright; a caller that must write null has to wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.endObject()
  }
}
