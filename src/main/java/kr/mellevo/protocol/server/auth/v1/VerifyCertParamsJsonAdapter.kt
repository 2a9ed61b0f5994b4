/*
 * Reads and writes VerifyCertParams as a JSON object with a single "transactionId" string. The
 * field is required and has no default, so no mask or default-argument constructor is involved,
 * unlike adapters for classes with defaulted fields.
 */
package kr.mellevo.protocol.server.auth.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCertParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyCertParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("transactionId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "transactionId"
    )

  override fun fromJson(reader: JsonReader): VerifyCertParams {
    var transactionId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names and their values are skipped, so extra input fields are ignored; a repeated
      // transactionId keeps the last value read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          transactionId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "transactionId",
              "transactionId",
              reader
            )
        }
      }
    }
    reader.endObject()

    // An explicit null already failed inside the loop, while a missing key is caught only here,
    // giving a distinct missingProperty error.
    return VerifyCertParams(
      transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyCertParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("VerifyCertParams").append(')')
  }
}
