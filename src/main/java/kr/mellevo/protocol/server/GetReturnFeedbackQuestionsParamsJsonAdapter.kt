/*
 * Maps GetReturnFeedbackQuestionsParams to and from an empty JSON object. Any keys in the input
 * are consumed and dropped, and the output is always {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetReturnFeedbackQuestionsParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReturnFeedbackQuestionsParams>() {
  /**
   * With no names listed, selectName returns -1 for every key, so the loop below skips each name
   * and its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetReturnFeedbackQuestionsParams").append(')') } 

  override fun fromJson(reader: JsonReader): GetReturnFeedbackQuestionsParams {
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
    return GetReturnFeedbackQuestionsParams(
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetReturnFeedbackQuestionsParams?) {
    if (value_ == null) {
      // Null is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
