/*
 * Moshi adapter that reads and writes EditPaymentCardActivity.StartArgs as a two-field JSON
 * object. It delegates each field to its own Boolean or String adapter and rejects null or missing
 * fields.
 */
package kr.mellevo.socarapp4.feature.business.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
internal class EditPaymentCardActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditPaymentCardActivity.StartArgs>() {
  /**
   * The index order here is what selectName returns: 0 for personalBusiness, 1 for profileId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personalBusiness", "profileId")

  private val personalBusinessAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "personalBusiness")

  private val profileIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "profileId")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EditPaymentCardActivity.StartArgs").append(')') }

  override fun fromJson(reader: JsonReader): EditPaymentCardActivity.StartArgs {
    var personalBusiness: Boolean? = null
    var profileId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and unknown keys return -1 and are skipped
      // along with their value. Example: {"profileId":"a","personalBusiness":true,"x":1} yields
      // StartArgs(true, "a").
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected here, unlike an absent key, which is reported only
            // after the object ends.
            personalBusiness = personalBusinessAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("personalBusiness", "personalBusiness", reader)
        }
        1 -> {
            profileId = profileIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
                "profileId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EditPaymentCardActivity.StartArgs(
        personalBusiness = personalBusiness ?: throw Util.missingProperty("personalBusiness",
            "personalBusiness", reader),
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader)
    )
  }

  /**
   * Fields are always written in the same order, personalBusiness then profileId, whatever order
   * they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: EditPaymentCardActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personalBusiness")
    personalBusinessAdapter.toJson(writer, value_.personalBusiness)
    writer.name("profileId")
    profileIdAdapter.toJson(writer, value_.profileId)
    writer.endObject()
  }
}
