/*
 * Reads and writes credit result data as a JSON object with two required, non-null fields:
 * creditUsage and useCreditForExtraCharge. Field names are matched through a prebuilt options
 * table whose index order sets the when branches in fromJson. The two value adapters come from the
 * Moshi instance passed in at construction.
 */
package kr.mellevo.socarapp4.feature.discount.use

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UseExtraDiscountActivity_CreditResultDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<UseExtraDiscountActivity.CreditResultData>() {

  /**
   * The order here fixes the indices that selectName returns: 0 is creditUsage and 1 is
   * useCreditForExtraCharge.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creditUsage",
      "useCreditForExtraCharge")

  private val creditUsageAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "creditUsage")

  private val useCreditForExtraChargeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "useCreditForExtraCharge")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(")
      append("UseExtraDiscountActivity.CreditResultData")
      append(')')
    }

  override fun fromJson(reader: JsonReader): UseExtraDiscountActivity.CreditResultData {
    var creditUsage: Int? = null
    var useCreditForExtraCharge: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. A repeated key overwrites the earlier value, and an explicit
      // JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> creditUsage = creditUsageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("creditUsage", "creditUsage", reader)
        1 -> useCreditForExtraCharge = useCreditForExtraChargeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("useCreditForExtraCharge", "useCreditForExtraCharge", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only found here, after the whole object is read, so input like
    // {"creditUsage": 5} fails with a missing-property error for the flag.
    return UseExtraDiscountActivity.CreditResultData(
        creditUsage = creditUsage ?: throw Util.missingProperty("creditUsage", "creditUsage",
            reader),
        useCreditForExtraCharge = useCreditForExtraCharge ?:
            throw Util.missingProperty("useCreditForExtraCharge", "useCreditForExtraCharge",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UseExtraDiscountActivity.CreditResultData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creditUsage")
    creditUsageAdapter.toJson(writer, value_.creditUsage)
    writer.name("useCreditForExtraCharge")
    useCreditForExtraChargeAdapter.toJson(writer, value_.useCreditForExtraCharge)
    writer.endObject()
  }
}
