/*
 * Converts between JSON and BusinessProductRequestValidationRequest with Moshi, using the single
 * required string field categoryName. fromJson walks the object key by key, keeps only
 * categoryName and skips every other key, then builds the request. toJson writes the same key
 * through the same string adapter.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessProductRequestValidationRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<BusinessProductRequestValidationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")
  
  /**
   * Capacity 61 is the label's exact length: 21 characters for the prefix, 39 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("BusinessProductRequestValidationRequest").append(')')
    }
    
  override fun fromJson(reader: JsonReader): BusinessProductRequestValidationRequest {
    var categoryName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for categoryName and -1 for any other key; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> categoryName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryName", "categoryName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails here if categoryName never appeared; an explicit JSON null already failed inside the
    // loop.
    return BusinessProductRequestValidationRequest(
        categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName",
            reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: BusinessProductRequestValidationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryName")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.endObject()
  }
}
