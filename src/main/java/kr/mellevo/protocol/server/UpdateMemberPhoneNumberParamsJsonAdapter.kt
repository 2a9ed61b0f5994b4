/*
 * Converts UpdateMemberPhoneNumberParams to and from a JSON object with one required string field,
 * authConfirmKey, by delegating the string itself to a String adapter obtained from Moshi. Reading
 * walks the object's names against a prebuilt options table, keeps the matching value and discards
 * everything else. It fails when the key is absent or null. Writing emits exactly that one field
 * and refuses a null object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMemberPhoneNumberParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMemberPhoneNumberParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authConfirmKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authConfirmKey")

  override fun fromJson(reader: JsonReader): UpdateMemberPhoneNumberParams {
    var authConfirmKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "authConfirmKey" (its index in options) and -1 for any other name;
      // a repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> authConfirmKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authConfirmKey", "authConfirmKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} throws missingProperty, while {"authConfirmKey":"k","x":1} yields
    // authConfirmKey "k".
    return UpdateMemberPhoneNumberParams(
        authConfirmKey = authConfirmKey ?: throw Util.missingProperty("authConfirmKey", "authConfirmKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMemberPhoneNumberParams?) {
    // Nulls are rejected here, so callers needing them must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authConfirmKey")
    stringAdapter.toJson(writer, value_.authConfirmKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateMemberPhoneNumberParams").append(')')
    }
}
