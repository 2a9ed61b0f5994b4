/*
 * Reads and writes GetCorpGroupParams as a JSON object whose one required key is corpGroupId.
 * fromJson walks every name, keeps the last corpGroupId value and skips unknown keys, then builds
 * the object. toJson writes that key from a non-null value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCorpGroupParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCorpGroupParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corpGroupId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "corpGroupId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetCorpGroupParams").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCorpGroupParams {
    var corpGroupId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here with an unexpected-null error, rather than
          // being treated as a missing key.
          corpGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupId",
              "corpGroupId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the variable is still null, so a missing-property error names
    // corpGroupId.
    return GetCorpGroupParams(
        corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetCorpGroupParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corpGroupId")
    stringAdapter.toJson(writer, value.corpGroupId)
    writer.endObject()
  }
}
