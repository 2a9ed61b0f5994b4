/*
 * Moshi adapter that converts StartArgs to and from a JSON object carrying one required string,
 * profileId.
 */
package kr.mellevo.socarapp4.feature.business.corp.setting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [CorpBusinessSettingActivity.StartArgs]. */
class CorpBusinessSettingActivity_StartArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CorpBusinessSettingActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profileId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profileId")

  /**
   * The capacity of 59 matches the built text: 21 characters of GeneratedJsonAdapter(, 37 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String =
      buildString(capacity =
      59) {
    append("GeneratedJsonAdapter(").append("CorpBusinessSettingActivity.StartArgs")
    append(')')
  }

  override fun fromJson(reader: JsonReader): CorpBusinessSettingActivity.StartArgs {
    var profileId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key other than profileId yields -1 and is skipped with its value, so extra fields are
      // ignored. If profileId appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          profileId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("profileId", "profileId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing profileId throws missingProperty here. A JSON null for it was already rejected by
    // unexpectedNull.
    return CorpBusinessSettingActivity.StartArgs(
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CorpBusinessSettingActivity.StartArgs?) {
    // A null value is refused rather than written as JSON null. Wrapping the adapter with nullSafe
    // deals with nulls before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileId")
    stringAdapter.toJson(writer, value_.profileId)
    writer.endObject()
  }
}
