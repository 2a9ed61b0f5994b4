/*
 * Reads and writes DeleteCarReturnMemoResult as a JSON object with no recognized keys. fromJson
 * walks the whole object, skipping every key and value, and then returns a new empty result.
 * toJson writes {} for any non-null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DeleteCarReturnMemoResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteCarReturnMemoResult>() {
  /**
   * With an empty options table, selectName returns -1 for every name, so every entry goes to the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): DeleteCarReturnMemoResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteCarReturnMemoResult()
  }

  override fun toJson(writer: JsonWriter, value_: DeleteCarReturnMemoResult?) {
    // A null value is refused here instead of being written as JSON null; wrapping the adapter
    // with nullSafe() covers that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeleteCarReturnMemoResult)"
}
