/*
 * Maps the field-less CallCompletedConsultationResult to and from JSON. toJson always writes an
 * empty object, and fromJson accepts any object by skipping every key in it.
 */
package kr.mellevo.protocol.server.voc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 통화 상담 설문 응답 JsonAdapter
 */
class CallCompletedConsultationResultJsonAdapter(moshi: Moshi) : JsonAdapter<CallCompletedConsultationResult>() {
  /**
   * An empty options table makes selectName return -1 for every name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toJson(writer: JsonWriter, value_: CallCompletedConsultationResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CallCompletedConsultationResult {
    return CallCompletedConsultationResult().apply {
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // Consuming the closing brace leaves the reader positioned after this object for the caller.
      reader.endObject()
    }
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(CallCompletedConsultationResult)")
  }
}
