/*
 * Converts SendReceiptEmailParams to and from a JSON object with one required carRentalId string.
 * fromJson scans every name, skips unknown ones, and builds the object only after the closing
 * brace. toJson writes exactly that one field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendReceiptEmailParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SendReceiptEmailParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  override fun toString(): String = "GeneratedJsonAdapter(SendReceiptEmailParams)"

  override fun fromJson(reader: JsonReader): SendReceiptEmailParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here immediately instead of being reported later as a
          // missing property.
          carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
              "carRentalId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the name never appeared, the variable is still null and a missing-property error is
    // thrown; if the name repeats, the last value wins.
    return SendReceiptEmailParams(
      carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendReceiptEmailParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
