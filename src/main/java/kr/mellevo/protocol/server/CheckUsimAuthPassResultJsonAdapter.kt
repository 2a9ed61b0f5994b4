/*
 * Converts CheckUsimAuthPassResult to and from a JSON object with one boolean member, isPass.
 * Reading matches member names against a fixed options table, hands the value to a Boolean adapter
 * obtained from Moshi, and skips any other member. Writing emits only that one member.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUsimAuthPassResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckUsimAuthPassResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPass")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPass")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("CheckUsimAuthPassResult").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckUsimAuthPassResult {
    // Stays null until the isPass member is seen, so a missing member can be told apart from
    // false.
    var isPass: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for isPass fails at once instead of falling back to a default.
          isPass = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPass", "isPass",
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
    // With no isPass member, e.g. `{"other":1}`, reading fails with a missing-property error. If
    // isPass appears more than once, the last value wins.
    return CheckUsimAuthPassResult(
        isPass = isPass ?: throw Util.missingProperty("isPass", "isPass", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckUsimAuthPassResult?): Unit {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("isPass")
    booleanAdapter.toJson(writer, value.isPass)
    writer.endObject()
  }
}
