/*
 * Converts DiscountDetailExpression to and from a JSON object with five keys. Each nested value is
 * passed to an adapter obtained from the supplied Moshi instance. `fromJson` accepts the keys in
 * any order and ignores unknown ones. It then requires every key except `totalDiscount`. `toJson`
 * always writes the keys in one fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscountDetailExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountDetailExpression>() {
    /**
     * The position of each name here is the index that `selectName` returns, so the order must
     * match the branches 0 to 4 in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalDiscount", "coupon", "credit",
        "voucher", "affiliateDiscountList")

    /**
     * A nullable String adapter lets `totalDiscount` be null in either direction without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "totalDiscount")

    private val couponDetailExpressionAdapter: JsonAdapter<CouponDetailExpression> =
        moshi.adapter(CouponDetailExpression::class.java, emptySet(), "coupon")

    private val creditDetailExpressionAdapter: JsonAdapter<CreditDetailExpression> =
        moshi.adapter(CreditDetailExpression::class.java, emptySet(), "credit")

    private val voucherDetailExpressionAdapter: JsonAdapter<VoucherDetailExpression> =
        moshi.adapter(VoucherDetailExpression::class.java, emptySet(), "voucher")

    private val listOfAffiliateDiscountAdapter: JsonAdapter<List<DiscountDetailExpression.AffiliateDiscount>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscountDetailExpression.AffiliateDiscount::class.java),
        emptySet(), "affiliateDiscountList")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("DiscountDetailExpression").append(')')
        }

    override fun fromJson(reader: JsonReader): DiscountDetailExpression {
        // Each local stays null until its key is read; if a key appears twice, the later value
        // wins.
        var totalDiscount: String? = null
        var coupon: CouponDetailExpression? = null
        var credit: CreditDetailExpression? = null
        var voucher: VoucherDetailExpression? = null
        var affiliateDiscountList: List<DiscountDetailExpression.AffiliateDiscount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in `options`, and both name and value are
            // skipped, so extra keys do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> totalDiscount = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required nested object throws at once; this is
                // reported separately from the key being absent.
                1 -> coupon = couponDetailExpressionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coupon", "coupon", reader)
                2 -> credit = creditDetailExpressionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("credit", "credit", reader)
                3 -> voucher = voucherDetailExpressionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("voucher", "voucher", reader)
                4 -> affiliateDiscountList = listOfAffiliateDiscountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("affiliateDiscountList", "affiliateDiscountList",
                        reader)
            }
        }
        reader.endObject()
        // Required keys that never appeared throw `missingProperty` here, after the whole object
        // has been read; an absent `totalDiscount` just stays null.
        return DiscountDetailExpression(
            totalDiscount = totalDiscount,
            coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
            voucher = voucher ?: throw Util.missingProperty("voucher", "voucher", reader),
            affiliateDiscountList = affiliateDiscountList ?: throw
                Util.missingProperty("affiliateDiscountList", "affiliateDiscountList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountDetailExpression?) {
        // Null top-level values are rejected; callers that need to write null must use the
        // `nullSafe` wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and `totalDiscount` goes through the nullable
        // adapter, so a null there does not throw.
        writer.beginObject()
        writer.name("totalDiscount")
        nullableStringAdapter.toJson(writer, value_.totalDiscount)
        writer.name("coupon")
        couponDetailExpressionAdapter.toJson(writer, value_.coupon)
        writer.name("credit")
        creditDetailExpressionAdapter.toJson(writer, value_.credit)
        writer.name("voucher")
        voucherDetailExpressionAdapter.toJson(writer, value_.voucher)
        writer.name("affiliateDiscountList")
        listOfAffiliateDiscountAdapter.toJson(writer, value_.affiliateDiscountList)
        writer.endObject()
    }
}
