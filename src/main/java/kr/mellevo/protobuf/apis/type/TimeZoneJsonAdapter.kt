/*
 * Reads and writes TimeZone as a JSON object with the keys "id" and "version", both optional and
 * both read by one shared String adapter. fromJson skips unknown keys and sets each absent key to
 * empty text. toJson writes the two keys in declaration order.
 */
package kr.mellevo.protobuf.apis.type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeZoneJsonAdapter(moshi: Moshi) : JsonAdapter<TimeZone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "version")

  /**
   * Shared by id and version, though it is created with the "id" label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(TimeZone)"

  override fun fromJson(reader: JsonReader): TimeZone {
    var id: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit null version throws, as a null id does; only a missing key falls back to
        // empty text.
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"UTC"} gives id "UTC" and version "".
    return TimeZone(
      id = id ?: "",
      version = version ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimeZone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
