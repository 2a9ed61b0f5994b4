/*
 * Converts AddressToShow to and from a JSON object with a required "mode" and an optional "text".
 * The AddressMode and String adapters are taken from Moshi once at construction. Reading gathers
 * whichever keys are present and then builds the object, and writing emits both keys every time,
 * mode first.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressMode
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressToShow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReturnMapViewModel_AddressToShowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressToShow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mode", "text")

  private val modeAdapter: JsonAdapter<AddressMode> = moshi.adapter(AddressMode::class.java,
      emptySet(), "mode")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ReturnMapViewModel.AddressToShow").append(')') }

  public override fun fromJson(reader: JsonReader): AddressToShow {
    var mode: AddressMode? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
        }
        1 -> {
          // There is no null check here because text may be null. Both an explicit null and an
          // absent key leave it null, so {"mode": <mode>, "extra": 1} reads mode, skips "extra"
          // and yields text = null.
          text = textAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressToShow(
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddressToShow?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode")
    modeAdapter.toJson(writer, value.mode)
    writer.name("text")
    // When text is null, the name has already been written. Whether the key then appears as null
    // or is dropped depends on the writer's serializeNulls setting.
    textAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
