/*
 * Reads and writes the screen's start arguments as a JSON object with a single required "type"
 * key. Moshi is used once, at construction, to look up the adapter for the type value. fromJson
 * and toJson then hand that value to the adapter.
 */
package kr.mellevo.socarapp4.feature.returns.customerservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] that encodes and decodes [TorroRelActivity.StartArgs], instances of
 * [TorroRelActivity.StartArgs] as JSON.
 */
public class TorroRelActivity_StartArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TorroRelActivity.StartArgs>() {
  /**
   * selectName returns index 0 for "type" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<TorroRelActivity.Type> =
      moshi.adapter(TorroRelActivity.Type::class.java, emptySet(), "type")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("TorroRelActivity.StartArgs").append(')') }

  public override fun fromJson(reader: JsonReader): TorroRelActivity.StartArgs {
    var type: TorroRelActivity.Type? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, before the object ends. If the key repeats, the
        // last value wins.
        0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the loop aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only after endObject, once the whole object has been consumed.
    return TorroRelActivity.StartArgs(
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TorroRelActivity.StartArgs?) {
    if (value_ == null) {
      // A null value is refused rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
