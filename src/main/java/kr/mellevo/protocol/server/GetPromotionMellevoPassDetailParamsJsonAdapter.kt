/*
 * Reads and writes GetPromotionMellevoPassDetailParams as a JSON object with one required string
 * key, productId. Unknown keys are skipped with their values. An explicit null fails at once, and
 * a missing key fails after the object is closed.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetPromotionMellevoPassDetailParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetPromotionMellevoPassDetailParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("GetPromotionMellevoPassDetailParams").append(')') }

  override fun fromJson(reader: JsonReader): GetPromotionMellevoPassDetailParams {
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejecting JSON null here, inside the loop, makes the error report the property as null
        // instead of missing.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
            "productId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // productId is still null here only if the key never appeared, for example in {} or
    // {"other":1}.
    return GetPromotionMellevoPassDetailParams(
        productId = productId ?: throw missingProperty("productId", "productId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPromotionMellevoPassDetailParams?) {
    // Writing a null value throws; callers that must emit JSON null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
