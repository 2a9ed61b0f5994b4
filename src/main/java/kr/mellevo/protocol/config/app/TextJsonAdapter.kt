/*
 * Converts Text to and from a JSON object with the keys "color" and "value". Both fields go
 * through one Moshi String adapter. fromJson accepts the keys in any order and skips unknown ones.
 * It builds the Text only after endObject, so a JSON null or a missing key both throw.
 */
package kr.mellevo.protocol.config.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextJsonAdapter(moshi: Moshi) : JsonAdapter<Text>() {
  /**
   * selectName returns a key's index in this list: 0 for color, 1 for value, and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "color")

  public override fun toString(): String =
      buildString(26) { append("GeneratedJsonAdapter(Text)") }

  public override fun fromJson(reader: JsonReader): Text {
    var color: String? = null
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, before the missing-key check runs. A repeated key overwrites
          // the earlier value.
          color = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("color", "color", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"color":"red"} leaves value_ null, so missingProperty throws for value.
    return Text(
        color = color ?: throw Util.missingProperty("color", "color", reader) ,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Text?) {
    // The check covers Java callers, since the parameter is nullable.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
