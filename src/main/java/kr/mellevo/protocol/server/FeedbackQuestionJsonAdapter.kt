/*
 * Converts FeedbackQuestion to and from a JSON object with "id" and "title". An absent "id" makes
 * fromJson fail with missingProperty, while an absent "title" becomes "". Either key given as JSON
 * null throws unexpectedNull. toJson always writes both keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackQuestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  /**
   * Both members are strings and share this adapter; "id" is only the field name reported if the
   * lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(FeedbackQuestion)"

  override fun fromJson(reader: JsonReader): FeedbackQuestion {
    var id: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Requirements are checked after the whole object is read. For example, {"title":"Q"} fails on
    // id, while {"id":"7"} yields a title of "".
    return FeedbackQuestion(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      title = title ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
