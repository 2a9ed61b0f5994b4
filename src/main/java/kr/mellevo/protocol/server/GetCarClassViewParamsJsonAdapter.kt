/*
 * Maps GetCarClassViewParams to and from a JSON object with "classId" and "carId" keys, using one
 * nullable StringValue adapter obtained from Moshi. Reading leaves a field null when its key is
 * missing or holds JSON null, and it skips unknown keys. Writing passes both fields, null or not,
 * to that adapter under their names.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kr.mellevo.protocol.StringValue

class GetCarClassViewParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarClassViewParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("classId", "carId")

  /**
   * A single adapter serves both fields because they share the StringValue? type.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
    moshi.adapter(StringValue::class.java, emptySet(), "classId")

  override fun toString(): String = "GeneratedJsonAdapter(GetCarClassViewParams)"

  override fun fromJson(reader: JsonReader): GetCarClassViewParams {
    var classId: StringValue? = null
    var carId: StringValue? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last one read wins.
          classId = nullableStringValueAdapter.fromJson(reader)
        }
        1 -> {
          carId = nullableStringValueAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCarClassViewParams(
        classId = classId,
        carId = carId)
  }

  override fun toJson(writer: JsonWriter, value_: GetCarClassViewParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classId")
    nullableStringValueAdapter.toJson(writer, value_.classId)
    writer.name("carId")
    nullableStringValueAdapter.toJson(writer, value_.carId)
    writer.endObject()
  }
}
