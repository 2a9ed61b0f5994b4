/*
 * Reads and writes RegisterCardActivity.StartArgs as a JSON object whose only field, argsData, is
 * handled by the RegisterCardArgs adapter. fromJson matches names against the options table and
 * skips unknown names along with their values. It builds the result once the object closes.
 * argsData is required: an explicit null fails during the read, and an absent key fails after
 * endObject. toJson rejects a null StartArgs instead of writing JSON null.
 */
package kr.mellevo.socarapp4.feature.register.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kr.mellevo.socarapp4.feature.register.RegisterCardArgs

class RegisterCardActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterCardActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("argsData")

  private val argsDataAdapter: JsonAdapter<RegisterCardArgs> =
      moshi.adapter(RegisterCardArgs::class.java, emptySet(), "argsData")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RegisterCardActivity.StartArgs").append(')') }

  override fun fromJson(reader: JsonReader): RegisterCardActivity.StartArgs {
    var argsData: RegisterCardArgs? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for argsData and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> argsData = argsDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("argsData", "argsData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with argsData still null means the key never appeared, so missingProperty is
    // thrown.
    return RegisterCardActivity.StartArgs(
        argsData = argsData ?: throw Util.missingProperty("argsData", "argsData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterCardActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("argsData")
    argsDataAdapter.toJson(writer, value_.argsData)
    writer.endObject()
  }
}
