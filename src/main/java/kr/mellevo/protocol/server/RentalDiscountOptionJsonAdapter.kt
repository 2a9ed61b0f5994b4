/*
 * Converts RentalDiscountOption to and from a JSON object with the keys type, coupon,
 * sktMembership, credit and mobileVoucherAmount, handing each value to its own Moshi adapter
 * obtained once from the Moshi instance. fromJson fills one local per key and records in a bit
 * mask which keys appeared. With every key present it calls the constructor directly. Otherwise it
 * calls the defaults constructor, looked up by reflection once and cached in constructorRef, so
 * absent keys take the class's default values. toJson writes all five keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RentalDiscountOptionJsonAdapter(moshi: Moshi) : JsonAdapter<RentalDiscountOption>() {

    /**
     * The position of each name is the index selectName returns in fromJson, and it matches the
     * mask bit cleared there: type 0 is 0x1, coupon 1 is 0x2 and so on up to mobileVoucherAmount
     * 4, which is 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type", "coupon", "sktMembership", "credit", "mobileVoucherAmount")

    /**
     * This adapter is not declared nullable, so fromJson checks for a JSON null itself and throws
     * on it.
     */
    private val discountTypeAdapter: JsonAdapter<DiscountType> = moshi.adapter<DiscountType>(
            DiscountType::class.java, emptySet(), "type")

    /**
     * A JSON null here is stored as null and still clears the coupon bit, so an explicit null
     * overrides the default rather than falling back to it; the three adapters below behave the
     * same way.
     */
    private val nullableCouponDiscountOptionAdapter: JsonAdapter<CouponDiscountOption?> =
            moshi.adapter<CouponDiscountOption?>(CouponDiscountOption::class.java, emptySet(),
            "coupon")

    private val nullableSktMembershipDiscountOptionAdapter:
            JsonAdapter<SktMembershipDiscountOption?> =
            moshi.adapter<SktMembershipDiscountOption?>(SktMembershipDiscountOption::class.java,
            emptySet(), "sktMembership")

    private val nullableCreditDiscountOptionAdapter: JsonAdapter<CreditDiscountOption?> =
            moshi.adapter<CreditDiscountOption?>(CreditDiscountOption::class.java, emptySet(),
            "credit")

    private val nullableMobileVoucherAmountDiscountOptionAdapter:
            JsonAdapter<MobileVoucherAmountDiscountOption?> =
            moshi.adapter<MobileVoucherAmountDiscountOption?>(MobileVoucherAmountDiscountOption::class.java,
            emptySet(), "mobileVoucherAmount")

    // Cached synthetic defaults constructor
    @Volatile
    private var constructorRef: Constructor<RentalDiscountOption>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RentalDiscountOption").append(')') }

    override fun fromJson(reader: JsonReader): RentalDiscountOption {
        var type: DiscountType? = null
        var coupon: CouponDiscountOption? = null
        var sktMembership: SktMembershipDiscountOption? = null
        var credit: CreditDiscountOption? = null
        var mobileVoucherAmount: MobileVoucherAmountDiscountOption? = null
        // Starts with all bits set; each key that is read clears its own bit, so afterwards the
        // low five bits are set only for keys the JSON lacked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = discountTypeAdapter.fromJson(reader)
                    if (type == null) {
                        // Leaving the key out is allowed and handled by the defaults path, but an
                        // explicit null is rejected.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    coupon = nullableCouponDiscountOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sktMembership = nullableSktMembershipDiscountOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    credit = nullableCreditDiscountOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    mobileVoucherAmount = nullableMobileVoucherAmountDiscountOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, meaning all five keys were seen; for
        // example, JSON with only type and coupon leaves 0xfffffffc, which fails this test.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, we can call the constructor directly
            return RentalDiscountOption(
                type = type as DiscountType,
                coupon = coupon,
                sktMembership = sktMembership,
                credit = credit,
                mobileVoucherAmount = mobileVoucherAmount
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<RentalDiscountOption> = this.constructorRef
                ?: RentalDiscountOption::class.java.getDeclaredConstructor(DiscountType::class.java,
                    CouponDiscountOption::class.java, SktMembershipDiscountOption::class.java,
                    CreditDiscountOption::class.java,
                    MobileVoucherAmountDiscountOption::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // The set bits in mask0 tell the constructor which arguments to replace with defaults; for
        // 0xfffffffc those are sktMembership, credit and mobileVoucherAmount, while the null
        // passed for each of them is ignored.
        return localConstructor.newInstance(
                /* type = */ type,
                /* coupon = */ coupon,
                /* sktMembership = */ sktMembership,
                /* credit = */ credit,
                /* mobileVoucherAmount = */ mobileVoucherAmount,
                /* mask0 = */ mask0,
                /* constructorMarker = */ null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; every field is written, including null
     * optional ones, which go through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: RentalDiscountOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        discountTypeAdapter.toJson(writer, value.type)
        writer.name("coupon")
        nullableCouponDiscountOptionAdapter.toJson(writer, value.coupon)
        writer.name("sktMembership")
        nullableSktMembershipDiscountOptionAdapter.toJson(writer, value.sktMembership)
        writer.name("credit")
        nullableCreditDiscountOptionAdapter.toJson(writer, value.credit)
        writer.name("mobileVoucherAmount")
        nullableMobileVoucherAmountDiscountOptionAdapter.toJson(writer, value.mobileVoucherAmount)
        writer.endObject()
    }
}
