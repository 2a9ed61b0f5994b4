/*
 * Converts UpdateLongTermContractResult to and from JSON with Moshi. Reading accepts any object,
 * discards every member and returns a new empty instance. Writing emits an empty object and
 * rejects null unless the adapter is wrapped with nullSafe.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This file is machine generated. Modify at your own risk.
 */
class UpdateLongTermContractResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateLongTermContractResult>() {
  /**
   * With no names in these options, selectName returns -1 for every key, so every member takes the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateLongTermContractResult").append(')') }

  override fun fromJson(reader: JsonReader): UpdateLongTermContractResult {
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

    return UpdateLongTermContractResult()
  }

  override fun toJson(writer: JsonWriter, value_: UpdateLongTermContractResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nothing is written between beginObject and endObject, so the output is always {}.
    writer.endObject()
  }
}
