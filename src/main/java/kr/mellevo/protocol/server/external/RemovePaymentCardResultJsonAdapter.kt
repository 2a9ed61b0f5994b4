/*
 * Moshi adapter mapping RemovePaymentCardResult to and from an empty JSON object. Reading skips
 * every member of the object and returns a new instance whatever the members were. Writing emits
 * {} and rejects null unless the adapter is wrapped in nullSafe.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemovePaymentCardResultJsonAdapter(moshi: Moshi) : JsonAdapter<RemovePaymentCardResult>() {
  /**
   * With no names listed, selectName returns -1 for every member.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): RemovePaymentCardResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemovePaymentCardResult()
  }

  override fun toJson(writer: JsonWriter, value_: RemovePaymentCardResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RemovePaymentCardResult").append(')')
  }
}
