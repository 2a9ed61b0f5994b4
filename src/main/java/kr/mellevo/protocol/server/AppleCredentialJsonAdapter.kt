/*
 * Converts AppleCredential to and from a JSON object with three required string keys. fromJson
 * walks the object once, routing each key through the shared options table to one reusable String
 * adapter, and builds the credential only after the object closes. toJson writes the same three
 * keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppleCredentialJsonAdapter(moshi: Moshi) : JsonAdapter<AppleCredential>() {
  /**
   * The order here fixes the indices matched in fromJson: 0 is authorizationCode, 1 is clientId
   * and 2 is redirectUri, so reordering these names without changing the when branches would swap
   * fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("authorizationCode", "clientId", "redirectUri")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "authorizationCode")

  /**
   * The capacity of 37 is exactly the text length: 21 for the prefix, 15 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("AppleCredential").append(')')
  }

  override fun fromJson(reader: JsonReader): AppleCredential {
    reader.beginObject()
    var authorizationCode: String? = null
    var clientId: String? = null
    var redirectUri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while an explicit JSON null throws here
        // instead of counting as absent.
        0 -> authorizationCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authorizationCode", "authorizationCode", reader)
        1 -> clientId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("clientId", "clientId", reader)
        2 -> redirectUri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("redirectUri", "redirectUri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key left out of the object, such as redirectUri in
    // {"authorizationCode":"a","clientId":"b"}, surfaces here as missingProperty.
    return AppleCredential(
      authorizationCode = authorizationCode ?: throw Util.missingProperty("authorizationCode", "authorizationCode", reader),
      clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
      redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri", "redirectUri", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: AppleCredential?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorizationCode")
    stringAdapter.toJson(writer, value_.authorizationCode)
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("redirectUri")
    stringAdapter.toJson(writer, value_.redirectUri)
    writer.endObject()
  }
}
