/*
 * Writes PingResult as a JSON object holding just a non-null message string and parses it back,
 * relying on a string adapter supplied by Moshi for the value.
 */
package kr.mellevo.protocol.mobile.webbridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PingResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PingResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PingResult").append(')') }

  override fun fromJson(reader: JsonReader): PingResult {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for message and -1 for any other name, and a repeated message key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        -1 -> {
          // Both the unknown name and its whole value must be skipped, so nested objects under
          // extra keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PingResult(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: PingResult?) {
    // Null values are refused outright, and wrapping this adapter with nullSafe() lets callers
    // write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
