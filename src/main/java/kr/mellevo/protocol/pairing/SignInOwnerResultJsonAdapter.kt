/*
 * Converts SignInOwnerResult to and from a JSON object with the keys ownerAccessToken and
 * expiresAt, using Moshi. fromJson walks the object once and matches each key to an index in the
 * options table. It hands each value to a String or Long adapter and skips unknown keys, and both
 * fields are required. toJson writes both keys in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignInOwnerResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignInOwnerResult>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is ownerAccessToken and 1 is
   * expiresAt.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ownerAccessToken", "expiresAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ownerAccessToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresAt")

  public override fun toString(): String = "GeneratedJsonAdapter(SignInOwnerResult)"

  public override fun fromJson(reader: JsonReader): SignInOwnerResult {
    var ownerAccessToken: String? = null
    var expiresAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value that reads as null fails here with unexpectedNull, which is a different error
        // from the missingProperty thrown after the loop for an absent key.
        0 -> ownerAccessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ownerAccessToken", "ownerAccessToken", reader)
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
    // If a key is absent, construction fails; for example {"expiresAt":5} throws missingProperty
    // for ownerAccessToken. If a key appears twice, the last value read wins.
    return SignInOwnerResult(
        ownerAccessToken = ownerAccessToken ?: throw Util.missingProperty("ownerAccessToken",
            "ownerAccessToken", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignInOwnerResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ownerAccessToken")
    stringAdapter.toJson(writer, value_.ownerAccessToken)
    writer.name("expiresAt")
    longAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }
}
