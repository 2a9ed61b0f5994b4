/*
 * Converts the two-string request to and from a JSON object for Moshi. fromJson reads each name in
 * turn and matches it against the options table by index. It holds the values in nullable locals
 * and builds the request only after endObject. toJson always writes token before code. Both
 * directions share the one String adapter taken from the Moshi instance.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class VerifyBusinessProfileEmailAuthCodeRequest(
 *     val token: kotlin.String,
 *     val code: kotlin.String,
 * )
 * ```
 */
class VerifyBusinessProfileEmailAuthCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyBusinessProfileEmailAuthCodeRequest>() {
  /**
   * The index order here must match the branches in fromJson, where 0 is token and 1 is code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun toString(): String =
      buildString(63) { append("GeneratedJsonAdapter(VerifyBusinessProfileEmailAuthCodeRequest)") }

  public override fun fromJson(reader: JsonReader): VerifyBusinessProfileEmailAuthCodeRequest {
    var token: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the adapter is rejected here with unexpectedNull, so a present but null
        // value fails at once. An absent key fails only later, with missingProperty.
        0 -> token = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("token", "token", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are not rejected: each one reassigns the local, so the last value read wins.
    return VerifyBusinessProfileEmailAuthCodeRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyBusinessProfileEmailAuthCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
