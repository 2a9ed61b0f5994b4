/*
 * Converts PassportPaymentActivity.SchemeArgs to and from a JSON object with Moshi. Reading
 * collects each known key into a local nullable variable and builds the args only after the object
 * closes, so a missing productId or isTrial fails there while promotionType may be absent or null.
 * Writing emits all three names in a fixed order and rejects a null args value.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PassportPaymentActivity_SchemeArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PassportPaymentActivity.SchemeArgs>() {
  /**
   * Positions here are the cases matched in fromJson: productId is 0, isTrial 1, promotionType 2,
   * and a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "isTrial",
      "promotionType")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val isTrialAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isTrial")

  private val promotionTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promotionType")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PassportPaymentActivity.SchemeArgs").append(')') }

  public override fun fromJson(reader: JsonReader): PassportPaymentActivity.SchemeArgs {
    var productId: String? = null
    var isTrial: Boolean? = null
    var promotionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once; a repeated key overwrites the earlier value,
        // so {"productId":"a","productId":"b"} keeps "b".
        0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> isTrial = isTrialAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isTrial", "isTrial", reader)
        2 -> promotionType = promotionTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only now because keys may arrive in any order.
    return PassportPaymentActivity.SchemeArgs(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        isTrial = isTrial ?: throw Util.missingProperty("isTrial", "isTrial", reader),
        promotionType = promotionType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PassportPaymentActivity.SchemeArgs?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("isTrial")
    isTrialAdapter.toJson(writer, value_.isTrial)
    writer.name("promotionType")
    promotionTypeAdapter.toJson(writer, value_.promotionType)
    writer.endObject()
  }
}
