/*
 * Reads and writes the one-flag result as a JSON object for Moshi, using a Boolean adapter taken
 * from the given Moshi instance. fromJson keeps the flag in a nullable local, so a missing key can
 * be told apart from false. It builds the result only after the whole object has been consumed,
 * and unknown names are skipped along the way.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyBusinessProfileEmailAuthCodeResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyBusinessProfileEmailAuthCodeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  public override fun toString(): String =
      buildString(62) { append("GeneratedJsonAdapter(VerifyBusinessProfileEmailAuthCodeResult)") }

  public override fun fromJson(reader: JsonReader): VerifyBusinessProfileEmailAuthCodeResult {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any null the adapter yields is rejected with unexpectedNull rather than turned into
        // false.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("success", "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If success never appeared, missingProperty is thrown instead of assuming false.
    return VerifyBusinessProfileEmailAuthCodeResult(
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyBusinessProfileEmailAuthCodeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
