/*
 * Reads and writes UpdateSkypassMembershipResult as a JSON object with one string key, "message".
 * fromJson walks every name and keeps the value for "message"; if the key repeats, the last one
 * wins. It skips all other names and throws when the key is absent or its value is null. toJson
 * rejects a null result unless the adapter is wrapped with nullSafe().
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateSkypassMembershipResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateSkypassMembershipResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateSkypassMembershipResult").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateSkypassMembershipResult {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "code" is skipped together with its value, so it never reaches
          // the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "message" key leaves message null here, which throws a missing-property
    // error.
    return UpdateSkypassMembershipResult(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateSkypassMembershipResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
