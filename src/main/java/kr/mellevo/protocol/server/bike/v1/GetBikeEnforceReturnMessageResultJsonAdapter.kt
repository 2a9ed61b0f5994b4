/*
 * Maps GetBikeEnforceReturnMessageResult to a JSON object with a single nullable "message" key. In
 * fromJson, an explicit null and an absent key both leave message null. Other keys are skipped.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeEnforceReturnMessageResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeEnforceReturnMessageResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  /**
   * Typed String? so that a JSON null reads as null instead of throwing, as the non-null String
   * adapters do.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(GetBikeEnforceReturnMessageResult)"

  override fun fromJson(reader: JsonReader): GetBikeEnforceReturnMessageResult {
    var message: String? = null
    var messageSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { message = nullableStringAdapter.fromJson(reader); messageSet = true }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetBikeEnforceReturnMessageResult(
      message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeEnforceReturnMessageResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    // A null message is written or dropped according to the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
