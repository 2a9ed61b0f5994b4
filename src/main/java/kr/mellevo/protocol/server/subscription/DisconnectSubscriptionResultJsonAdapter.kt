/*
 * Reads and writes DisconnectSubscriptionResult as a JSON object whose only field is the required
 * string "message". Unknown keys are skipped when reading.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DisconnectSubscriptionResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisconnectSubscriptionResult>() {
  /**
   * Index 0 of these options is "message". selectName returns 0 for that key and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DisconnectSubscriptionResult").append(')') }

  public override fun fromJson(reader: JsonReader): DisconnectSubscriptionResult {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws unexpectedNull at once. A repeated "message" key keeps the
          // last value.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "message" throws missingProperty only after endObject, so the reader has already
    // consumed the whole object.
    return DisconnectSubscriptionResult(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DisconnectSubscriptionResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always a one-key object. For example, message "ok" is written as
    // {"message":"ok"}.
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
