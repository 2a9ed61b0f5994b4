/*
 * Moshi adapter that reads and writes UserSignUpResult as a JSON object with the two string keys
 * memberId and token. fromJson collects each key through the shared string adapter, skips unknown
 * keys, and builds the result only after the object ends. toJson writes both keys in order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserSignUpResultJsonAdapter(moshi: Moshi) : JsonAdapter<UserSignUpResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberId", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  override fun fromJson(reader: JsonReader): UserSignUpResult {
    var memberId: String? = null
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once; a repeated key keeps the last value.
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "memberId", reader)

        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is only detected here, after endObject, and is reported as a missing property.
    return UserSignUpResult(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserSignUpResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both properties are non-null strings, so the output always contains both keys.
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)

    writer.name("token")
    stringAdapter.toJson(writer, value_.token)

    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserSignUpResult").append(')') }
}
