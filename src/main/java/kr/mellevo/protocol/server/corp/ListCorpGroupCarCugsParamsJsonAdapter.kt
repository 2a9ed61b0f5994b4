/*
 * Reads and writes ListCorpGroupCarCugsParams as a JSON object whose only known key, groupId, goes
 * through Moshi's String adapter.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListCorpGroupCarCugsParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListCorpGroupCarCugsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("groupId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "groupId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ListCorpGroupCarCugsParams").append(')') }

  override fun fromJson(reader: JsonReader): ListCorpGroupCarCugsParams {
    var groupId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for groupId throws at once instead of being treated as an absent key.
          groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                  "groupId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than groupId are dropped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If groupId never appeared, construction fails with a missing-property error, so the field is
    // required on input.
    return ListCorpGroupCarCugsParams(
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader)
    )
  }

  /**
   * Writes the object as {"groupId": ...}; a null value throws rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ListCorpGroupCarCugsParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.endObject()
  }
}
