package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisconnectSubscriptionResultJsonAdapter(moshi: Moshi) : JsonAdapter<DisconnectSubscriptionResult>() {
  override fun toString(): String = "GeneratedJsonAdapter(DisconnectSubscriptionResult)"

  override fun fromJson(reader: JsonReader): DisconnectSubscriptionResult {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return DisconnectSubscriptionResult()
  }

  override fun toJson(writer: JsonWriter, value_: DisconnectSubscriptionResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
