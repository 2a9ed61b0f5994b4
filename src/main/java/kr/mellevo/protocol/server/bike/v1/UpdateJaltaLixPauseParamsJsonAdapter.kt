/*
 * Converts UpdateJaltaLixPauseParams to and from a JSON object with one required string field,
 * ridingId. Reading matches keys against a prebuilt option list and skips unknown keys. It fails
 * if ridingId is null or absent, and writing always emits ridingId.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class UpdateJaltaLixPauseParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateJaltaLixPauseParams>() {
  /**
   * selectName returns 0 for ridingId and -1 for any other key, and those two results choose the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ridingId")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateJaltaLixPauseParams").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateJaltaLixPauseParams {
    var ridingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for ridingId fails here, while the object is still being read.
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
    // This runs only after endObject, so if the key never appeared, ridingId is still null and
    // reading fails.
    return UpdateJaltaLixPauseParams(
        ridingId = ridingId ?: throw missingProperty("ridingId", "ridingId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateJaltaLixPauseParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingId")
    stringAdapter.toJson(writer, value_.ridingId)
    writer.endObject()
  }
}
