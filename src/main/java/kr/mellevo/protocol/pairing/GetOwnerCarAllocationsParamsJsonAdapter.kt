/*
 * Converts a GetOwnerCarAllocationsParams to and from a JSON object whose only key is "carId".
 * fromJson keeps the last carId it sees and skips unknown keys. It throws a JsonDataException if
 * carId is null or missing. toJson writes the single key and refuses a null value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * moshi codegen 에 의해서 자동 생성됨.
 */
class GetOwnerCarAllocationsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetOwnerCarAllocationsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "carId",
  )

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("GetOwnerCarAllocationsParams").append(')')
  }

  override fun fromJson(reader: JsonReader): GetOwnerCarAllocationsParams {
    reader.beginObject()
    var carId: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 for carId and -1 for any other name.
      when (reader.selectName(options)) {
        0 ->
            carId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("carId", "carId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If carId never appeared, missingProperty produces an exception instead of an object being
    // built.
    return GetOwnerCarAllocationsParams(
      carId = carId ?: throw Util.missingProperty("carId", "carId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetOwnerCarAllocationsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.endObject()
  }
}
