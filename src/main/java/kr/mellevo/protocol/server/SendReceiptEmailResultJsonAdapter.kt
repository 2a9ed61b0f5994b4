/*
 * Converts SendReceiptEmailResult to and from JSON as an empty object: reading consumes and
 * discards every member of the incoming object and returns a fresh instance, while writing always
 * emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SendReceiptEmailResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendReceiptEmailResult>() {
  /**
   * With no names listed, selectName returns -1 for every member, so each one falls to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("SendReceiptEmailResult").append(')')
  }

  override fun fromJson(reader: JsonReader): SendReceiptEmailResult {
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
    return SendReceiptEmailResult()
  }

  override fun toJson(writer: JsonWriter, result: SendReceiptEmailResult?) {
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
