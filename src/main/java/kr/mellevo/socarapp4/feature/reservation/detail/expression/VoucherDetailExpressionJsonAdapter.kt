/*
 * Converts VoucherDetailExpression to and from a JSON object with Moshi, using one shared adapter
 * for the two string keys and one for the two boolean keys. fromJson reads every key in one pass,
 * skips unknown ones and builds the object with its constructor, while toJson writes the four keys
 * in the options order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherDetailExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherDetailExpression>() {
  private val options: JsonReader.Options = JsonReader.Options.of("voucherBalance",
      "usageVoucherAmount", "useForExtraCharge", "showVoucherApply")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "voucherBalance")

  /**
   * Uses the primitive boolean type, so the flags never hold null in the finished object.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "useForExtraCharge")

  override fun toString(): String = "GeneratedJsonAdapter(VoucherDetailExpression)"

  override fun fromJson(reader: JsonReader): VoucherDetailExpression {
    var voucherBalance: String? = null
    var usageVoucherAmount: String? = null
    // The two flags are held as Boolean? so that null can mean the key never appeared, which the
    // constructor call below turns into a missingProperty error.
    var useForExtraCharge: Boolean? = null
    var showVoucherApply: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> voucherBalance = this.stringAdapter.fromJson(reader)
        1 -> usageVoucherAmount = this.stringAdapter.fromJson(reader)
        // A JSON null for either flag throws unexpectedNull at once, whereas a null for the string
        // keys is stored as is.
        2 -> useForExtraCharge = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("useForExtraCharge", "useForExtraCharge", reader)
        3 -> showVoucherApply = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showVoucherApply", "showVoucherApply", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VoucherDetailExpression(
        voucherBalance = voucherBalance,
        usageVoucherAmount = usageVoucherAmount,
        useForExtraCharge = useForExtraCharge ?: throw
            Util.missingProperty("useForExtraCharge", "useForExtraCharge", reader),
        showVoucherApply = showVoucherApply ?: throw
            Util.missingProperty("showVoucherApply", "showVoucherApply", reader)
    )
  }

  /**
   * Throws NullPointerException for a null value instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: VoucherDetailExpression?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucherBalance")
    this.stringAdapter.toJson(writer, value.voucherBalance)
    writer.name("usageVoucherAmount")
    this.stringAdapter.toJson(writer, value.usageVoucherAmount)
    writer.name("useForExtraCharge")
    this.booleanAdapter.toJson(writer, value.useForExtraCharge)
    writer.name("showVoucherApply")
    this.booleanAdapter.toJson(writer, value.showVoucherApply)
    writer.endObject()
  }
}
