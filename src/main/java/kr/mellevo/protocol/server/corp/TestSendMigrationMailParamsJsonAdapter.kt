/*
 * Converts TestSendMigrationMailParams to and from a JSON object with keys email and corpId, using
 * one String adapter for both fields.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TestSendMigrationMailParamsJsonAdapter(moshi: Moshi) : JsonAdapter<TestSendMigrationMailParams>() {
  /**
   * The index order matters: selectName returns 0 for email and 1 for corpId, which matches the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "corpId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TestSendMigrationMailParams").append(')')
  }

  override fun fromJson(reader: JsonReader): TestSendMigrationMailParams {
    reader.beginObject()
    var email: String? = null
    var corpId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 ->
            corpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpId", "corpId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local variable null, so a missing email or corpId
    // throws only after the whole object is read; a repeated key keeps its last value.
    return TestSendMigrationMailParams(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        corpId = corpId ?: throw Util.missingProperty("corpId", "corpId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TestSendMigrationMailParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes both keys, email first.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("corpId")
    stringAdapter.toJson(writer, value_.corpId)
    writer.endObject()
  }
}
