/*
 * Converts AddMemberDropRequestParams to and from a JSON object with a single "comment" string,
 * and hands the string itself to Moshi's String adapter. Reading skips unknown keys and fails if
 * comment is null or absent. Writing rejects a null value.
 */
package kr.mellevo.protocol.server.memberDropRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddMemberDropRequestParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddMemberDropRequestParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "comment")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddMemberDropRequestParams").append(')')
    }

  override fun fromJson(reader: JsonReader): AddMemberDropRequestParams {
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for comment throws here, so the missing-property check below only catches a
        // key that never appeared.
        0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, comment is still null and missingProperty throws; if the key
    // repeats, the last value wins.
    return AddMemberDropRequestParams(
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: AddMemberDropRequestParams?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
