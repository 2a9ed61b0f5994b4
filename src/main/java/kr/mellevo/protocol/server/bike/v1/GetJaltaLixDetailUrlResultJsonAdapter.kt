/*
 * Reads and writes GetJaltaLixDetailUrlResult as a JSON object with the single key "url" through a
 * Moshi string adapter. url has no default, so there is no mask or reflective constructor path;
 * every read ends in a direct constructor call.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetJaltaLixDetailUrlResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetJaltaLixDetailUrlResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(GetJaltaLixDetailUrlResult)") }

  public override fun fromJson(reader: JsonReader): GetJaltaLixDetailUrlResult {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws at once. A repeated "url" key overwrites the earlier value.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "url" key, such as {}, throws missingProperty here.
    return GetJaltaLixDetailUrlResult(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetJaltaLixDetailUrlResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
