/*
 * Converts SimpleMigrateCorpParams to and from a JSON object with Moshi. fromJson reads keys in
 * any order into nullable locals and skips unknown keys. It builds the object only after the
 * closing brace, once both fields are known to be present. toJson always writes both keys.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SimpleMigrateCorpParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleMigrateCorpParams>() {
  /**
   * The position in this list is what selectName returns: 0 for oldCorpId, 1 for newCorpMemberId,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("oldCorpId", "newCorpMemberId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldCorpId")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SimpleMigrateCorpParams").append(')') }

  public override fun fromJson(reader: JsonReader): SimpleMigrateCorpParams {
    var oldCorpId: String? = null
    var newCorpMemberId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing key is reported after the loop by
        // missingProperty.
        0 -> oldCorpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldCorpId",
            "oldCorpId", reader)
        1 -> newCorpMemberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "newCorpMemberId", "newCorpMemberId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are skipped, so the reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"oldCorpId":"a"} gets past the loop but throws here for newCorpMemberId.
    return SimpleMigrateCorpParams(
        oldCorpId = oldCorpId ?: throw Util.missingProperty("oldCorpId", "oldCorpId", reader),
        newCorpMemberId = newCorpMemberId ?: throw Util.missingProperty("newCorpMemberId",
            "newCorpMemberId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SimpleMigrateCorpParams?) {
    // Null is rejected rather than written; wrapping this adapter with nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldCorpId")
    stringAdapter.toJson(writer, value_.oldCorpId)
    writer.name("newCorpMemberId")
    stringAdapter.toJson(writer, value_.newCorpMemberId)
    writer.endObject()
  }
}
