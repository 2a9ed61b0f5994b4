/*
 * Converts CorpSignUpResult to and from a JSON object with memberId and token string fields. One
 * String adapter from the given Moshi handles both fields. Reading rejects a null or absent field
 * and skips unknown names.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpSignUpResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CorpSignUpResult>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CorpSignUpResult").append(')') }


  /**
   * selectName returns an index into this list, 0 for memberId and 1 for token, which the when
   * branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberId", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "memberId")

  public override fun fromJson(reader: JsonReader): CorpSignUpResult {
    var memberId: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, apart from the missing-field check after the
        // loop.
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
    // A field still null at this point never appeared, e.g. {"memberId":"a"} throws for token; a
    // repeated name keeps its last value.
    return CorpSignUpResult(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CorpSignUpResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes both fields, memberId before token.
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value.memberId)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
