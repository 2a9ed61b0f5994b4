/*
 * Converts SelectCouponActivity.ResultData to and from a JSON object that has one required string
 * field, selectedCoupon. fromJson matches each name against a prebuilt options table, keeps the
 * selectedCoupon value and skips any other key with its value, and builds the result only after
 * the object closes. toJson writes that single field through the delegated String adapter.
 */
package kr.mellevo.socarapp4.feature.discount.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SelectCouponActivity_ResultDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelectCouponActivity.ResultData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selectedCoupon")

  private val selectedCouponAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "selectedCoupon")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SelectCouponActivity.ResultData").append(')') }

  override fun fromJson(reader: JsonReader): SelectCouponActivity.ResultData {
    reader.beginObject()
    var selectedCoupon: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 for selectedCoupon and -1 for any other name; a JSON null value
      // throws unexpectedNull.
      when (reader.selectName(options)) {
        0 -> selectedCoupon = selectedCouponAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedCoupon",
            "selectedCoupon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves the variable null and throws missingProperty; if the key repeats, the
    // last value wins.
    return SelectCouponActivity.ResultData(
        selectedCoupon = selectedCoupon ?: throw Util.missingProperty("selectedCoupon",
            "selectedCoupon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectCouponActivity.ResultData?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedCoupon")
    selectedCouponAdapter.toJson(writer, value_.selectedCoupon)
    writer.endObject()
  }
}
