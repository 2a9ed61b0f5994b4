/*
 * Converts CheckPasswordParams to and from a JSON object holding one "password" string, handing
 * the string itself to an adapter taken from the supplied Moshi instance. Reading skips unknown
 * keys but rejects a null or absent password. Writing refuses a null value and always emits
 * exactly the one key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckPasswordParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckPasswordParams>() {
  /**
   * In selectName results, index 0 means "password" and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CheckPasswordParams").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CheckPasswordParams {
    reader.beginObject()
    var password: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing key fails only after the object is
        // closed. If "password" appears twice, the later value wins.
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this with password still null means the key never appeared, so construction is
    // replaced by a missing-property error.
    return CheckPasswordParams(
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CheckPasswordParams?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
