/*
 * Converts MellevoMemo to and from a JSON object with the keys infoType, infoKey and memo, all
 * through one shared String adapter. fromJson accepts the keys in any order, holds them in
 * nullable locals and skips unknown keys. It builds the memo only after the object closes, so a
 * missing key is reported at that point. toJson writes the keys in a fixed order and rejects a
 * null value.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MellevoMemoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MellevoMemo>() {

  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("infoType", "infoKey", "memo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "infoType")

  /**
   * If a key appears twice, the later value wins because each branch overwrites its local.
   */
  override fun fromJson(reader: JsonReader): MellevoMemo {
    var infoType: String? = null
    var infoKey: String? = null
    var memo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once, since every MellevoMemo field is non-null.
          infoType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoType",
              "infoType", reader)
        }

        1 -> {
          infoKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoKey",
              "infoKey", reader)
        }

        2 -> {
          memo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo", "memo",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here; for example {"infoType":"a","memo":"b"} fails on infoKey.
    return MellevoMemo(
        infoType = infoType ?: throw Util.missingProperty("infoType", "infoType", reader),
        infoKey = infoKey ?: throw Util.missingProperty("infoKey", "infoKey", reader),
        memo = memo ?: throw Util.missingProperty("memo", "memo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MellevoMemo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("infoType")
    stringAdapter.toJson(writer, value.infoType)
    writer.name("infoKey")
    stringAdapter.toJson(writer, value.infoKey)
    writer.name("memo")
    stringAdapter.toJson(writer, value.memo)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("MellevoMemo").append(')')
  }
}
