/*
 * Reads and writes the return feedback screen's start arguments as a JSON object with one required
 * "reservationId" string. The string adapter is looked up from Moshi once, at construction, and
 * reused for every read and write.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] that encodes and decodes [ReturnFeedbackActivity.StartArgs], instances of
 * [ReturnFeedbackActivity.StartArgs] as JSON.
 */
public class ReturnFeedbackActivity_StartArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReturnFeedbackActivity.StartArgs>() {
  /**
   * Index 0 in selectName stands for "reservationId". Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationId")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ReturnFeedbackActivity.StartArgs").append(')') }

  public override fun fromJson(reader: JsonReader): ReturnFeedbackActivity.StartArgs {
    var reservationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for reservationId throws immediately. If the key appears twice, the later
        // value wins.
        0 -> reservationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reservationId",
            "reservationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as an extra "source" field, are skipped together with their values,
          // so the next name is read correctly.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the error is raised after endObject, so the reader has already
    // consumed the object.
    return ReturnFeedbackActivity.StartArgs(
        reservationId = reservationId ?: throw missingProperty("reservationId", "reservationId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReturnFeedbackActivity.StartArgs?) {
    // Null input throws here instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always holds exactly one key, for example {"reservationId":"R1"}.
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.endObject()
  }
}
