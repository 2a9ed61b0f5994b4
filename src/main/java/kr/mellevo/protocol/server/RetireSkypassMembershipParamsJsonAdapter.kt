/*
 * Converts RetireSkypassMembershipParams to and from JSON. Reading accepts any JSON object, drops
 * its contents and returns a new instance. Writing always produces an empty object. A JSON value
 * that is not an object makes beginObject throw.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RetireSkypassMembershipParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetireSkypassMembershipParams>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each key and its value are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RetireSkypassMembershipParams").append(')')
  }

  override fun fromJson(reader: JsonReader): RetireSkypassMembershipParams {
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
    // An empty object and one with unknown keys give the same result.
    return RetireSkypassMembershipParams()
  }

  override fun toJson(writer: JsonWriter, `value_`: RetireSkypassMembershipParams?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only an empty object is written, matching the class having no fields.
    writer.beginObject()
    writer.endObject()
  }
}
