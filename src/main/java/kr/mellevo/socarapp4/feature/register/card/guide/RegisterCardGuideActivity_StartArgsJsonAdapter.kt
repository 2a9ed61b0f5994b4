/*
 * Converts RegisterCardGuideActivity.StartArgs to and from a JSON object with the single key
 * argsData. The value is passed to Moshi's adapter for RegisterCardGuideArgs, which is looked up
 * once when this adapter is constructed.
 */
package kr.mellevo.socarapp4.feature.register.card.guide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs

class RegisterCardGuideActivity_StartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterCardGuideActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("argsData")

  private val argsDataAdapter: JsonAdapter<RegisterCardGuideArgs> =
      moshi.adapter(RegisterCardGuideArgs::class.java, emptySet(), "argsData")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RegisterCardGuideActivity.StartArgs").append(')')
    }

  /**
   * Unknown names are skipped, and if argsData appears twice the last value wins. An explicit null
   * throws unexpectedNull and an absent key throws missingProperty, so StartArgs is never built
   * without argsData.
   */
  override fun fromJson(reader: JsonReader): RegisterCardGuideActivity.StartArgs {
    var argsData: RegisterCardGuideArgs? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> argsData = argsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("argsData",
            "argsData", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegisterCardGuideActivity.StartArgs(
        argsData = argsData ?: throw Util.missingProperty("argsData", "argsData", reader)
    )
  }

  /**
   * Writes exactly one name, so output shaped like {"argsData":{...}} reads back through fromJson
   * unchanged.
   */
  override fun toJson(writer: JsonWriter, value: RegisterCardGuideActivity.StartArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("argsData")
    argsDataAdapter.toJson(writer, value.argsData)
    writer.endObject()
  }
}
