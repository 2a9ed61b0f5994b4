/*
 * Reads and writes WelroLioActivity.StartArgs as a JSON object with one required string,
 * snackBarText, and passes the string itself to the adapter Moshi supplies. fromJson scans every
 * name and keeps the last snackBarText it sees. It fails if that value is null or missing. toJson
 * rejects a null value.
 */
package kr.mellevo.socarapp4.feature.passport.guide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WelroLioActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelroLioActivity.StartArgs>() {
  /**
   * Index 0 in selectName results means snackBarText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("snackBarText")

  private val snackBarTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "snackBarText")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("WelroLioActivity.StartArgs").append(')') }

  override fun fromJson(reader: JsonReader): WelroLioActivity.StartArgs {
    var snackBarText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other name gives -1, so unknown keys such as {"x":1} are skipped without error.
      when (reader.selectName(options)) {
        0 -> {
          snackBarText = snackBarTextAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("snackBarText", "snackBarText", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without snackBarText, such as {}, throws here instead of building StartArgs.
    return WelroLioActivity.StartArgs(
        snackBarText = snackBarText ?: throw Util.missingProperty("snackBarText", "snackBarText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WelroLioActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("snackBarText")
    snackBarTextAdapter.toJson(writer, value_.snackBarText)
    writer.endObject()
  }
}
