/*
 * Converts SignInMethodRequest to and from a JSON object with two required string fields,
 * accessToken and memberId. fromJson walks the object once, maps names through a fixed options
 * table and skips extra keys. It throws when a field holds JSON null or never appears. toJson
 * writes accessToken then memberId and refuses a null request instead of writing JSON null.
 */
package kr.mellevo.protocol.server.auth.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignInMethodRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignInMethodRequest>() {
  /**
   * selectName returns a name's index in this list, 0 for accessToken and 1 for memberId, and the
   * when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "memberId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SignInMethodRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SignInMethodRequest {
    var accessToken: String? = null
    var memberId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "memberId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value. A key that never appears is reported only
    // here, after endObject has consumed the closing brace.
    return SignInMethodRequest(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SignInMethodRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, `value`.accessToken)
    writer.name("memberId")
    stringAdapter.toJson(writer, `value`.memberId)
    writer.endObject()
  }
}
