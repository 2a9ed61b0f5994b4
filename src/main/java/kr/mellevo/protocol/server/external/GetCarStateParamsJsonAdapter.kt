/*
 * Converts GetCarStateParams to and from a JSON object with one string field, carId, and hands the
 * string value to an adapter obtained from Moshi. Reading matches each key against a prebuilt
 * options table and skips unknown keys. It fails if carId is null or absent. Writing throws on a
 * null root value.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCarStateParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarStateParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "carId")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetCarStateParams").append(')') }

  public override fun fromJson(reader: JsonReader): GetCarStateParams {
    var carId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Index 0 is carId in options. An explicit JSON null throws here rather than being
            // stored.
            carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId",
                "carId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only reached with carId still null if the key never appeared, as in {"other":1}, which
    // throws a missing-property error.
    return GetCarStateParams(
        carId = carId ?: throw Util.missingProperty("carId", "carId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetCarStateParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.endObject()
  }
}
