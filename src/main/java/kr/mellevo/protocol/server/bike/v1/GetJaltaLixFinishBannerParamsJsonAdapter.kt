/*
 * Reads and writes GetJaltaLixFinishBannerParams as a JSON object with one key, "ridingId".
 * fromJson skips unknown keys and requires ridingId to be present and non-null. It then calls the
 * constructor directly, because the class has no defaults to fill in.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetJaltaLixFinishBannerParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetJaltaLixFinishBannerParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ridingId")

  public override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(GetJaltaLixFinishBannerParams)") }

  public override fun fromJson(reader: JsonReader): GetJaltaLixFinishBannerParams {
    var ridingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once. If the key appears twice, the last value
        // wins.
        0 -> ridingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ridingId",
            "ridingId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {"other":1} reaches this point with ridingId still null and throws
    // missingProperty.
    return GetJaltaLixFinishBannerParams(
      ridingId = ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetJaltaLixFinishBannerParams?) {
    // A null value throws unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingId")
    stringAdapter.toJson(writer, value_.ridingId)
    writer.endObject()
  }
}
