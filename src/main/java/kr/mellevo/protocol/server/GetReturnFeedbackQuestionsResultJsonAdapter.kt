/*
 * Converts GetReturnFeedbackQuestionsResult to and from a JSON object with the single key
 * feedbackQuestions. The list itself is handled by the adapter that Moshi resolves for
 * List<FeedbackQuestion>, so element parsing depends on FeedbackQuestion's own adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetReturnFeedbackQuestionsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReturnFeedbackQuestionsResult>() {
  /**
   * selectName returns 0 for feedbackQuestions and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedbackQuestions")

  private val listOfFeedbackQuestionAdapter: JsonAdapter<List<FeedbackQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackQuestion::class.java), emptySet(),
      "feedbackQuestions")

  override fun toString(): String = "GeneratedJsonAdapter(GetReturnFeedbackQuestionsResult)"

  override fun fromJson(reader: JsonReader): GetReturnFeedbackQuestionsResult? {
    var arg0: List<FeedbackQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key throws instead of falling back to the default. If the key
        // repeats, the last value wins.
        0 -> arg0 = listOfFeedbackQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackQuestions", "feedbackQuestions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key is absent, the data class default applies, so the result holds an empty list
    // rather than null.
    return if (arg0 != null) {
      GetReturnFeedbackQuestionsResult(
          arg0
      )
    } else {
      GetReturnFeedbackQuestionsResult(
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetReturnFeedbackQuestionsResult?) {
    if (value_ == null) {
      // Null input is rejected here; writing a null requires wrapping this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedbackQuestions")
    // The key is always written, even for an empty list, which then produces an empty JSON array.
    listOfFeedbackQuestionAdapter.toJson(writer, value_.feedbackQuestions)
    writer.endObject()
  }
}
