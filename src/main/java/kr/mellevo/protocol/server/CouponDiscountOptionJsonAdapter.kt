/*
 * Converts CouponDiscountOption to and from a JSON object with two string fields, both handled by
 * one string adapter from the Moshi instance. fromJson matches each name against the options table
 * to get an index, keeps the value in a local, then requires both values once the object ends.
 * toJson writes both names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CouponDiscountOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CouponDiscountOption>() {

    /**
     * selectName returns the position in this list, so 0 is couponCode and 1 is policyId; the when
     * branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponCode", "policyId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "couponCode")

    override fun toString() = buildString(42) { append("GeneratedJsonAdapter(").append("CouponDiscountOption").append(')') }

    override fun fromJson(reader: JsonReader): CouponDiscountOption {
        var couponCodeValue: String? = null
        var policyIdValue: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An explicit JSON null throws unexpectedNull here, while an absent key passes the
            // loop and fails at missingProperty after it; if a name repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> couponCodeValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("couponCode", "couponCode", reader)
                1 -> policyIdValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("policyId", "policyId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both fields are required and have no defaults, so either one missing throws instead of
        // building a partial object.
        val couponCode = couponCodeValue
            ?: throw Util.missingProperty("couponCode", "couponCode", reader)

        val policyId = policyIdValue
            ?: throw Util.missingProperty("policyId", "policyId", reader)

        return CouponDiscountOption(
            couponCode = couponCode,
            policyId = policyId
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponDiscountOption?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output always has both names, in this order, whatever order the input used.
        writer.beginObject()
        writer.name("couponCode")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.name("policyId")
        stringAdapter.toJson(writer, value_.policyId)
        writer.endObject()
    }
}
