/*
 * Converts PassportPaymentActivity.StartArgs, whose single field is productId, to and from a JSON
 * object with Moshi. Unknown keys are skipped while reading, productId must be present and
 * non-null or reading throws, and writing rejects a null args value.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PassportPaymentActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PassportPaymentActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productId")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PassportPaymentActivity.StartArgs").append(')') }

  public override fun fromJson(reader: JsonReader): PassportPaymentActivity.StartArgs {
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for productId throws here, before the object is finished.
        0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // productId is still null here only when the key never appeared, so {} throws a
    // missing-property error.
    return PassportPaymentActivity.StartArgs(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PassportPaymentActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
