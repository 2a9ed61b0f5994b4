/*
 * Maps GetEditableIntervalParams to and from a JSON object holding a single carRentalId string,
 * read and written through a String adapter taken from the given Moshi. fromJson ignores other
 * keys and fails if carRentalId is absent or null. toJson writes exactly that one key and throws
 * on a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetEditableIntervalParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetEditableIntervalParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  override fun toString(): String = "GeneratedJsonAdapter(GetEditableIntervalParams)"

  override fun fromJson(reader: JsonReader): GetEditableIntervalParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 only for carRentalId; if the key repeats, the last value read wins.
      when (reader.selectName(options)) {
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
            "carRentalId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-key check, so the whole object is consumed even when the
    // call then throws.
    reader.endObject()
    return GetEditableIntervalParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetEditableIntervalParams?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, `value`.carRentalId)
    writer.endObject()
  }
}
