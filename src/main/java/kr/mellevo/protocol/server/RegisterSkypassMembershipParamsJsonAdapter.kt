/*
 * Reads and writes RegisterSkypassMembershipParams as a JSON object holding one string,
 * "skypassNumber". fromJson matches each name against a prebuilt options table and hands matched
 * values to a String adapter from the Moshi instance. It builds the object after the closing
 * brace, and toJson writes the field back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RegisterSkypassMembershipParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterSkypassMembershipParams>() {
  /**
   * selectName returns index 0 for "skypassNumber" and -1 for any other name, which the when below
   * relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skypassNumber")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "skypassNumber")
  /**
   * Capacity 53 is the exact length: 21 prefix characters, 31 for the class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RegisterSkypassMembershipParams").append(')')
    }
  public override fun fromJson(reader: JsonReader): RegisterSkypassMembershipParams {
      var skypassNumber: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
        // An explicit JSON null value throws here, while an absent key is caught only after the
        // loop.
        0 -> skypassNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("skypassNumber", "skypassNumber", reader)
        -1 -> { // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
        }
      }
      reader.endObject()
      return RegisterSkypassMembershipParams(
          skypassNumber = skypassNumber ?: throw missingProperty("skypassNumber", "skypassNumber", reader)
      )
    }
  public override fun toJson(writer: JsonWriter, value_: RegisterSkypassMembershipParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skypassNumber")
    stringAdapter.toJson(writer, value_.skypassNumber)
    writer.endObject()
  }
}
