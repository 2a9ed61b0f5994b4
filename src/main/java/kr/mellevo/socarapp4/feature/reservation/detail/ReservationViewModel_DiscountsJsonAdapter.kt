/*
 * Converts the Discounts group of a reservation to and from a JSON object. fromJson collects five
 * keys into nullable locals through one Moshi adapter per field type. Nested Credit and vouchers
 * go through the adapters the Moshi instance supplies for those types. credit, vouchers and others
 * are required and non-null, while coupon and additionalDiscountId may be absent or null. toJson
 * always emits all five names in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.protocol.server.RentalDiscountOption

internal class ReservationViewModel_DiscountsJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationViewModel.Discounts>
        () {
    /**
     * selectName returns the index of a name in this list (coupon 0 through additionalDiscountId
     * 4), which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coupon", "credit", "vouchers", "others",
            "additionalDiscountId")

    private val couponAdapter: JsonAdapter<CouponDiscountOption> = moshi.adapter(CouponDiscountOption::class.java,
        emptySet(), "coupon")

    private val creditAdapter: JsonAdapter<ReservationViewModel.Credit> = moshi.adapter(ReservationViewModel.Credit::class.java, emptySet(), "credit")

    /**
     * Types.newParameterizedType builds the full List<Voucher> type so Moshi knows the element
     * type. Asking for a bare List would lose it.
     */
    private val vouchersAdapter: JsonAdapter<List<ReservationViewModel.Voucher>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ReservationViewModel.Voucher::class.java), emptySet(), "vouchers")

    private val othersAdapter: JsonAdapter<List<RentalDiscountOption>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RentalDiscountOption::class.java), emptySet(), "others")

    /**
     * This is the only adapter typed to yield null, matching the optional additionalDiscountId,
     * which fromJson never null-checks.
     */
    private val additionalDiscountIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "additionalDiscountId")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("ReservationViewModel.Discounts").append(')') }

    /**
     * Example: {"coupon":null,"credit":{...},"vouchers":[],"others":[]} gives coupon = null,
     * additionalDiscountId = null and empty lists. Without "others" it fails at construction, and
     * with "others":null it fails inside the loop.
     */
    override fun fromJson(reader: JsonReader): ReservationViewModel.Discounts {
        var coupon: CouponDiscountOption? = null
        var credit: ReservationViewModel.Credit? = null
        var vouchers: List<ReservationViewModel.Voucher>? = null
        var others: List<RentalDiscountOption>? = null
        var additionalDiscountId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // coupon has no null check, so an explicit null and an absent key both leave it
                // null.
                0 -> coupon = couponAdapter.fromJson(reader)
                1 -> credit = creditAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credit", "credit", reader)
                2 -> vouchers = 
                    vouchersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vouchers", "vouchers", reader)
                3 -> others = othersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("others", "others", reader)
                4 -> additionalDiscountId = additionalDiscountIdAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missingProperty checks run only after endObject, so every key has had a chance to
        // appear. Only the three required fields are checked here.
        return ReservationViewModel.Discounts(
            coupon = coupon,
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
            vouchers = vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader),
            others = others ?: throw Util.missingProperty("others", "others", reader),
            additionalDiscountId = additionalDiscountId
        )
    }

    /**
     * A null Discounts throws rather than writing JSON null. Wrap the adapter in nullSafe() for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: ReservationViewModel.Discounts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when coupon is null, and the coupon adapter then receives a
        // null value.
        writer.name("coupon")
        couponAdapter.toJson(writer, value.coupon)
        writer.name("credit")
        creditAdapter.toJson(writer, value.credit)
        writer.name("vouchers")
        vouchersAdapter.toJson(writer, value.vouchers)
        writer.name("others")
        othersAdapter.toJson(writer, value.others)
        writer.name("additionalDiscountId")
        additionalDiscountIdAdapter.toJson(writer, value.additionalDiscountId)
        writer.endObject()
    }
}
