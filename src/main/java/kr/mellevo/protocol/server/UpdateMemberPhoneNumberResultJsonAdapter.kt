/*
 * Reads and writes UpdateMemberPhoneNumberResult as a JSON object whose single required member is
 * the string phoneNumber, using a Moshi String adapter for the value. fromJson loops over the
 * object's names, stores phoneNumber when it matches the options table and skips any unrecognized
 * name together with its value. Afterwards it checks the field was seen. toJson always writes just
 * that member and throws on a null result.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMemberPhoneNumberResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMemberPhoneNumberResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun fromJson(reader: JsonReader): UpdateMemberPhoneNumberResult {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "phoneNumber", the only entry in options; -1 marks any other name, and a later
      // duplicate replaces an earlier value.
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null fails earlier with unexpectedNull; only a completely absent key
    // reaches missingProperty here, so {} throws.
    return UpdateMemberPhoneNumberResult(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMemberPhoneNumberResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateMemberPhoneNumberResult").append(')')
    }
}
