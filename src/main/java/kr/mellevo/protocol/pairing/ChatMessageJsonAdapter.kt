/*
 * Maps ChatMessage to and from JSON as an empty object: fromJson requires an object, consumes and
 * discards every member, and returns a new ChatMessage, while toJson always writes {} for any
 * non-null value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessage>() {
  override fun toString(): String = "GeneratedJsonAdapter(ChatMessage)"

  override fun fromJson(reader: JsonReader): ChatMessage {
    reader.beginObject()
    while (reader.hasNext()) {
      // Skipping both the name and the value keeps the reader aligned on the next member.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return ChatMessage()
  }

  override fun toJson(writer: JsonWriter, value_: ChatMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
