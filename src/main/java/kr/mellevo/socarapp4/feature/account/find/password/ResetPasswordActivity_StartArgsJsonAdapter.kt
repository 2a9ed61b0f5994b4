/*
 * Converts ResetPasswordActivity.StartArgs to and from a JSON object holding one string field,
 * userId, passing the string itself to an adapter obtained from Moshi. Reading walks the object's
 * names, keeps the userId value and skips every other name and value. Writing always emits exactly
 * that one field.
 */
package kr.mellevo.socarapp4.feature.account.find.password

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResetPasswordActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordActivity.StartArgs)"

  override fun fromJson(reader: JsonReader): ResetPasswordActivity.StartArgs {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "userId" (its index in options) and -1 for any other name. An
      // explicit JSON null for userId throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If userId is still null here, the key never appeared in the object, so missingProperty is
    // thrown instead of building StartArgs.
    return ResetPasswordActivity.StartArgs(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPasswordActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
