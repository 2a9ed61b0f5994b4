/*
 * Reads and writes voucher result data as a JSON object of four required, non-null fields:
 * voucherBalance, id, voucherUsage and useAfterBoarding. fromJson fills nullable locals as keys
 * arrive in any order, skips unknown keys, and checks for missing fields only after endObject.
 * toJson writes the fields in declaration order and rejects a null value.
 */
package kr.mellevo.socarapp4.feature.discount.use

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UseExtraDiscountActivity_VoucherResultDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<UseExtraDiscountActivity.VoucherResultData>() {

  /**
   * Indices from selectName follow this list: 0 is voucherBalance, 1 is id, 2 is voucherUsage and
   * 3 is useAfterBoarding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("voucherBalance", "id",
      "voucherUsage", "useAfterBoarding")

  /**
   * Both voucherBalance and voucherUsage use this adapter, since both are Int.
   */
  private val voucherBalanceAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "voucherBalance")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val useAfterBoardingAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "useAfterBoarding")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(")
      append("UseExtraDiscountActivity.VoucherResultData")
      append(')')
    }

  override fun fromJson(reader: JsonReader): UseExtraDiscountActivity.VoucherResultData {
    var voucherBalance: Int? = null
    var id: String? = null
    var voucherUsage: Int? = null
    var useAfterBoarding: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key throws unexpectedNull at once, while a repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> voucherBalance = voucherBalanceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voucherBalance", "voucherBalance", reader)
        1 -> id = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        2 -> voucherUsage = voucherBalanceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voucherUsage", "voucherUsage", reader)
        3 -> useAfterBoarding = useAfterBoardingAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("useAfterBoarding", "useAfterBoarding", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop the unknown pair, so the loop stays lined up on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input like {"id":"a","voucherUsage":3}, the first check fails on voucherBalance with a
    // missing-property error.
    return UseExtraDiscountActivity.VoucherResultData(
        voucherBalance = voucherBalance ?: throw Util.missingProperty("voucherBalance",
            "voucherBalance", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        voucherUsage = voucherUsage ?: throw Util.missingProperty("voucherUsage", "voucherUsage",
            reader),
        useAfterBoarding = useAfterBoarding ?: throw Util.missingProperty("useAfterBoarding",
            "useAfterBoarding", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UseExtraDiscountActivity.VoucherResultData?) {
    // A null value must be handled by a nullSafe wrapper, because this adapter never writes a JSON
    // null for the whole value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucherBalance")
    voucherBalanceAdapter.toJson(writer, value_.voucherBalance)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("voucherUsage")
    voucherBalanceAdapter.toJson(writer, value_.voucherUsage)
    writer.name("useAfterBoarding")
    useAfterBoardingAdapter.toJson(writer, value_.useAfterBoarding)
    writer.endObject()
  }
}
