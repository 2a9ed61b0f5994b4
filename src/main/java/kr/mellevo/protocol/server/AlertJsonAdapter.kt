/*
 * Converts Alert to and from JSON with Moshi. fromJson keeps the last value seen for each of the
 * four known names, skips every other name, and fills any field that never appeared with an empty
 * string. toJson always writes all four names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertJsonAdapter(moshi: Moshi) : JsonAdapter<Alert>() {
  /**
   * The index each name gets here is the when branch that handles it in fromJson, so the list and
   * the branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "positiveButtonName", "negativeButtonName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(Alert)"

  override fun fromJson(reader: JsonReader): Alert {
    var title: String? = null
    var content: String? = null
    var positiveButtonName: String? = null
    var negativeButtonName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A field given as JSON null throws instead of defaulting; only an absent field becomes
        // empty. For example, {"title":"Hi","x":1} yields title Hi and three empty strings, and x
        // is skipped.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        2 -> positiveButtonName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positiveButtonName", "positiveButtonName", reader)
        3 -> negativeButtonName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("negativeButtonName", "negativeButtonName", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Alert(
      title = title ?: "",
      content = content ?: "",
      positiveButtonName = positiveButtonName ?: "",
      negativeButtonName = negativeButtonName ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: Alert?) {
    // Null Alerts are rejected here; callers that want null output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("positiveButtonName")
    stringAdapter.toJson(writer, value_.positiveButtonName)
    writer.name("negativeButtonName")
    stringAdapter.toJson(writer, value_.negativeButtonName)
    writer.endObject()
  }
}
