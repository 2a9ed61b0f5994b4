/*
 * Converts CreateJaltaLixBillParams to and from a JSON object whose only field is the ridingId
 * string, using Moshi's streaming reader and writer. Field lookup goes through a prebuilt Options
 * table, and the string value is handled by a String adapter taken from the supplied Moshi.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CreateJaltaLixBillParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateJaltaLixBillParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ridingId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateJaltaLixBillParams").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateJaltaLixBillParams {
    var ridingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names other than ridingId yield -1, and both the name and its value are skipped, so extra
      // fields are tolerated.
      when(reader.selectName(options)) {
        0 -> ridingId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ridingId",
            "ridingId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing ridingId throws missingProperty here; a present but null value has already thrown
    // unexpectedNull above.
    return CreateJaltaLixBillParams(
        ridingId = ridingId ?: throw missingProperty("ridingId", "ridingId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, params: CreateJaltaLixBillParams?) {
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingId")
    stringAdapter.toJson(writer, params.ridingId)
    writer.endObject()
  }
}
