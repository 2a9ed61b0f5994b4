/*
 * Converts UpdateSkypassMembershipParams to and from a JSON object with one string key,
 * "skypassNumber". fromJson scans every name through the options table. If the key repeats, the
 * last value wins. It skips any other name together with its value, and it throws when the key is
 * absent or null. toJson writes the key through the same string adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateSkypassMembershipParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSkypassMembershipParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skypassNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "skypassNumber")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateSkypassMembershipParams").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateSkypassMembershipParams {
    var skypassNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "skypassNumber", since that is its index in options, and -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 -> skypassNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skypassNumber",
            "skypassNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {} never sets skypassNumber, so it reaches here as null and throws a
    // missing-property error.
    return UpdateSkypassMembershipParams(
        skypassNumber = skypassNumber ?: throw Util.missingProperty("skypassNumber", "skypassNumber",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateSkypassMembershipParams?) {
    // A null value is rejected here. Callers who need null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skypassNumber")
    stringAdapter.toJson(writer, value_.skypassNumber)
    writer.endObject()
  }
}
