/*
 * Maps TestSendMigrationMailResult to and from an empty JSON object; any members in the input are
 * read past and dropped, and output is always an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TestSendMigrationMailResultJsonAdapter(moshi: Moshi) : JsonAdapter<TestSendMigrationMailResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TestSendMigrationMailResult").append(')')
  }

  override fun fromJson(reader: JsonReader): TestSendMigrationMailResult {
    reader.beginObject()
    while (reader.hasNext()) {
      // Because the options list is empty, every name falls into the -1 branch, so input like
      // {"ok":true} still yields a new instance.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TestSendMigrationMailResult()
  }

  override fun toJson(writer: JsonWriter, value_: TestSendMigrationMailResult?) {
    // Writing a null value throws; use nullSafe() to allow JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
