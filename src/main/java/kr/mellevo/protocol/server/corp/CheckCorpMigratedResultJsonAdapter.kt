/*
 * Moshi adapter that turns CheckCorpMigratedResult into a two-field JSON object and back. Reading
 * matches names against a prebuilt options table, stores values in nullable locals, skips unknown
 * names, and builds the result only once the object closes. A JSON null for either field fails at
 * once, an absent field fails after the object is read, and writing refuses a null value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CheckCorpMigratedResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckCorpMigratedResult>() {
  /**
   * Order matters: selectName returns 0 for isMigrated and 1 for isMigratedByCheckMemberCorp,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isMigrated",
      "isMigratedByCheckMemberCorp")

  /**
   * One boolean adapter serves both fields, since they share a type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMigrated")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CheckCorpMigratedResult").append(')') }

  override fun fromJson(reader: JsonReader): CheckCorpMigratedResult {
    // Null marks a field not yet seen; for example {"isMigrated":true} leaves the second local
    // null, so missingProperty is thrown when the result is built.
    var isMigrated: Boolean? = null
    var isMigratedByCheckMemberCorp: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields -1 for any name outside options, which is then skipped along with its
      // value.
      when (reader.selectName(options)) {
        0 -> isMigrated = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isMigrated", "isMigrated", reader)

        1 -> isMigratedByCheckMemberCorp = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isMigratedByCheckMemberCorp", "isMigratedByCheckMemberCorp", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckCorpMigratedResult(
        isMigrated = isMigrated ?: throw missingProperty("isMigrated", "isMigrated", reader),
        isMigratedByCheckMemberCorp = isMigratedByCheckMemberCorp ?: throw
            missingProperty("isMigratedByCheckMemberCorp", "isMigratedByCheckMemberCorp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckCorpMigratedResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isMigrated")
    booleanAdapter.toJson(writer, value_.isMigrated)
    writer.name("isMigratedByCheckMemberCorp")
    booleanAdapter.toJson(writer, value_.isMigratedByCheckMemberCorp)
    writer.endObject()
  }
}
