/*
 * Converts HasMellevoPassSubscriptionParams to and from JSON. The options list holds no names, so
 * selectName can only report an unknown key, and every entry of the incoming object is skipped.
 * The result is therefore a new empty instance whatever the input holds, and toJson writes an
 * empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HasMellevoPassSubscriptionParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HasMellevoPassSubscriptionParams>() {
  /**
   * With no names listed, every key takes the -1 branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(")
    append("HasMellevoPassSubscriptionParams")
    append(')')
  }

  override fun fromJson(reader: JsonReader): HasMellevoPassSubscriptionParams {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards nested arrays or objects whole, so any payload is accepted without
          // error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = HasMellevoPassSubscriptionParams()
    return _result
  }

  override fun toJson(writer: JsonWriter, value: HasMellevoPassSubscriptionParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output is always {} because the class has no properties.
    writer.endObject()
  }
}
