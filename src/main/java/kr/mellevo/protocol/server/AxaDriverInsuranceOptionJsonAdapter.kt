/*
 * Converts AxaDriverInsuranceOption to and from a JSON object with two required string keys.
 * fromJson reads the keys in any order, skips unknown ones and checks that both are present only
 * after endObject. toJson emits them in a fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AxaDriverInsuranceOptionJsonAdapter(moshi: Moshi) : JsonAdapter<AxaDriverInsuranceOption>() {
  /**
   * Index 0 maps to description and index 1 to descriptionUrl in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "descriptionUrl")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * 46 is the 21-character prefix, plus the 24-character type name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("AxaDriverInsuranceOption").append(')')
  }

  override fun fromJson(reader: JsonReader): AxaDriverInsuranceOption {
    reader.beginObject()
    var description: String? = null
    var descriptionUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        1 -> descriptionUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("descriptionUrl", "descriptionUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {"description":"x"} fails here with missingProperty for descriptionUrl.
    return AxaDriverInsuranceOption(
      description = description ?: throw Util.missingProperty("description", "description", reader),
      descriptionUrl = descriptionUrl ?: throw Util.missingProperty("descriptionUrl", "descriptionUrl", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: AxaDriverInsuranceOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("descriptionUrl")
    stringAdapter.toJson(writer, value_.descriptionUrl)
    writer.endObject()
  }
}
