/*
 * Moshi adapter that maps ResultDeleteProfile to and from a JSON object holding one required
 * string, message. fromJson matches each key against a prebuilt options table and keeps the value.
 * toJson writes that single field back out.
 */
package kr.mellevo.socarapp4.feature.business.corp.setting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [CorpBusinessSettingActivity.ResultDeleteProfile]. */
class CorpBusinessSettingActivity_ResultDeleteProfileJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorpBusinessSettingActivity.ResultDeleteProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * The capacity of 69 is the exact length of the built text: 21 for GeneratedJsonAdapter(, 47 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String =
      buildString(capacity =
      69) {
    append("GeneratedJsonAdapter(").append("CorpBusinessSettingActivity.ResultDeleteProfile")
    append(')')
  }

  override fun fromJson(reader: JsonReader): CorpBusinessSettingActivity.ResultDeleteProfile {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for message and -1 for any other key, which is skipped along with its
      // value. A repeated message key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("message", "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here with missingProperty, while an explicit JSON null was already
    // rejected by unexpectedNull.
    return CorpBusinessSettingActivity.ResultDeleteProfile(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CorpBusinessSettingActivity.ResultDeleteProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
