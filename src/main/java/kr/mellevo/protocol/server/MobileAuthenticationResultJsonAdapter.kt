/*
 * Converts MobileAuthenticationResult to and from a JSON object with Moshi. fromJson gathers both
 * fields into nullable locals, skips unknown names, and calls the constructor directly because no
 * mask or defaults are involved. toJson writes both fields back in the same order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MobileAuthenticationResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<MobileAuthenticationResult>() {
  /**
   * Indices 0 and 1 here are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "expiresAt")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "token")

  /**
   * The boxed Long adapter lets an absent expiresAt stay null until the check after endObject.
   */
  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter<Long>(Long::class.java, emptySet(), "expiresAt")

  override fun fromJson(reader: JsonReader): MobileAuthenticationResult {
    var token: String? = null
    var expiresAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps the last value. A JSON null for either field throws unexpectedNull.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)

        1 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expiresAt", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the object throws missingProperty, but only after the whole object has
    // been consumed.
    return MobileAuthenticationResult(
      token = token ?: throw Util.missingProperty("token", "token", reader),
      expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileAuthenticationResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expiresAt")
    longAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MobileAuthenticationResult)"
}
