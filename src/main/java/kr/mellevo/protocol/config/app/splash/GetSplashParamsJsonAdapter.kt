/*
 * Reads and writes GetSplashParams as a JSON object that carries no fields.
 */
package kr.mellevo.protocol.config.app.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetSplashParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetSplashParams>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each key and its value are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String =
      buildString(37) { append("GeneratedJsonAdapter(GetSplashParams)") }

  public override fun fromJson(reader: JsonReader): GetSplashParams {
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
    // Any JSON object, including {} or one with extra keys, yields a fresh GetSplashParams. Input
    // that is not an object makes beginObject throw.
    return GetSplashParams()
  }

  public override fun toJson(writer: JsonWriter, value_: GetSplashParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always {}.
    writer.beginObject()
    writer.endObject()
  }
}
