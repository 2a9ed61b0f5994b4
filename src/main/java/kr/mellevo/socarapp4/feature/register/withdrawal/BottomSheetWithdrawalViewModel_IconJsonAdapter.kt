/*
 * Turns an Icon into a JSON object with two integer keys and back again. fromJson matches each key
 * to an index in options. It rejects null values and missing keys and skips unknown keys. toJson
 * writes both fields in a fixed order and refuses a null Icon.
 */
package kr.mellevo.socarapp4.feature.register.withdrawal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.feature.register.withdrawal.BottomSheetWithdrawalViewModel.Icon

class BottomSheetWithdrawalViewModel_IconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Icon>() {
  public override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(BottomSheetWithdrawalViewModel.Icon)")
  }

  /**
   * The order of these names gives the indices 0 and 1 that fromJson's when branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resourceId", "tintColor")

  /**
   * This one Int adapter reads and writes both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "resourceId")

  public override fun fromJson(reader: JsonReader): Icon {
    // Null means the key has not been read yet; if a key appears twice, the later value overwrites
    // the earlier one.
    var resourceId: Int? = null
    var tintColor: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of leaving the field unset.
        0 -> resourceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceId",
            "resourceId", reader)

        1 -> tintColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tintColor",
            "tintColor", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null after the object closes means its key was absent, so
    // {"resourceId":5} throws for tintColor.
    return Icon(
        resourceId = resourceId ?: throw Util.missingProperty("resourceId", "resourceId", reader),
        tintColor = tintColor ?: throw Util.missingProperty("tintColor", "tintColor", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Icon?) {
    // Null is refused here; wrapping the adapter with nullSafe() handles null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always has this key order, so Icon(5, 7) becomes {"resourceId":5,"tintColor":7}.
    writer.beginObject()
    writer.name("resourceId")
    intAdapter.toJson(writer, value_.resourceId)
    writer.name("tintColor")
    intAdapter.toJson(writer, value_.tintColor)
    writer.endObject()
  }
}
