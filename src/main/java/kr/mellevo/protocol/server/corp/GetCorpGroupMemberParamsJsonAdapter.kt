/*
 * Moshi JSON adapter for GetCorpGroupMemberParams that reads both keys through a shared String
 * adapter and requires each to be present and non-null. fromJson loops over the object's names,
 * and toJson writes corpGroupId and then memberId.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class GetCorpGroupMemberParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCorpGroupMemberParams>() {
  /**
   * selectName returns 0 for corpGroupId and 1 for memberId, matching the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("corpGroupId", "memberId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "corpGroupId")

  /**
   * The capacity of 46 equals the length of the produced string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetCorpGroupMemberParams").append(')') }

  override fun fromJson(reader: JsonReader): GetCorpGroupMemberParams {
    var corpGroupId: String? = null
    var memberId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, and a repeated key overwrites the earlier value.
        0 -> corpGroupId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("corpGroupId", "corpGroupId", reader)
        1 -> memberId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberId", "memberId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its variable null, and missingProperty reports it as absent
    // rather than as null.
    return GetCorpGroupMemberParams(
      corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
      memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, params: GetCorpGroupMemberParams?) {
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corpGroupId")
    stringAdapter.toJson(writer, params.corpGroupId)
    writer.name("memberId")
    stringAdapter.toJson(writer, params.memberId)
    writer.endObject()
  }

}
