/*
 * Reads and writes DeveloperRemoteConfigValue as a JSON object with a single string field named
 * value, such as {"value":"42"}; unknown names are skipped.
 */
package kr.mellevo.socarapp4.feature.developer.option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeveloperRemoteConfigValueJsonAdapter(moshi: Moshi) : JsonAdapter<DeveloperRemoteConfigValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): DeveloperRemoteConfigValue {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws; with duplicate value keys the last one wins.
        0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing value field throws missingProperty, so {} cannot be read.
    return DeveloperRemoteConfigValue(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeveloperRemoteConfigValue?) {
    // A null object is not written as JSON null; callers must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeveloperRemoteConfigValue").append(')') }
}
