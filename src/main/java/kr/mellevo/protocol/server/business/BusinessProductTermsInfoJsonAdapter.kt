/*
 * Maps BusinessProductTermsInfo to and from a JSON object with the keys termsId, termsTitle and
 * termsUrl using Moshi. One int adapter handles termsId, and a single string adapter is shared by
 * both string fields. fromJson collects each key into a nullable local and checks all three before
 * building the object. toJson writes the keys back in that same fixed order.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessProductTermsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProductTermsInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("termsId", "termsTitle",
      "termsUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "termsId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "termsTitle")
  /**
   * Capacity 46 equals the label length: 21 for the prefix, 24 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BusinessProductTermsInfo").append(')')
    }
    
  override fun fromJson(reader: JsonReader): BusinessProductTermsInfo {
    var termsId: Int? = null
    var termsTitle: String? = null
    var termsUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of names in options: 0 is termsId, 1 is termsTitle, 2 is
      // termsUrl and -1 is any other key. A repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> termsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsId", "termsId",
            reader)
        1 -> termsTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsTitle",
            "termsTitle", reader)
        2 -> termsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsUrl",
            "termsUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in the order termsId, termsTitle, termsUrl, so the first missing one
    // is the one reported.
    return BusinessProductTermsInfo(
        termsId = termsId ?: throw Util.missingProperty("termsId", "termsId", reader),
        termsTitle = termsTitle ?: throw Util.missingProperty("termsTitle", "termsTitle", reader),
        termsUrl = termsUrl ?: throw Util.missingProperty("termsUrl", "termsUrl", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: BusinessProductTermsInfo?) {
    // Writing null needs the adapter wrapped with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("termsId")
    intAdapter.toJson(writer, value_.termsId)
    writer.name("termsTitle")
    stringAdapter.toJson(writer, value_.termsTitle)
    writer.name("termsUrl")
    stringAdapter.toJson(writer, value_.termsUrl)
    writer.endObject()
  }
}
