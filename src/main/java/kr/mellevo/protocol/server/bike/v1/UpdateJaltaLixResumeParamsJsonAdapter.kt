/*
 * Maps UpdateJaltaLixResumeParams to and from a JSON object whose only field, ridingId, is a
 * required string. Unknown keys are skipped while reading. The object is built only after the
 * whole JSON object is consumed, so a missing or null ridingId ends in an exception.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class UpdateJaltaLixResumeParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateJaltaLixResumeParams>() {
  /**
   * Index 0 of this list is ridingId, and selectName yields -1 for any key that does not match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ridingId")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateJaltaLixResumeParams").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateJaltaLixResumeParams {
    var ridingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ridingId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ridingId",
            "ridingId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader stays positioned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateJaltaLixResumeParams(
        ridingId = ridingId ?: throw missingProperty("ridingId", "ridingId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateJaltaLixResumeParams?): Unit {
    // Null values are rejected here, and callers that need null output use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingId")
    stringAdapter.toJson(writer, value_.ridingId)
    writer.endObject()
  }
}
