/*
 * Holds one rental discount choice as a discount type plus four nullable discount payloads, and
 * can be used with Moshi, kotlinx.serialization and Android Parcel. The secondary constructor
 * spreads a sealed Option into the four fields. The transient option property rebuilds an Option
 * from those fields at construction, so callers can use either shape. writeToParcel and
 * Creator.createFromParcel must keep the same order: the type name, then a presence flag and
 * payload for each discount field.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

/**
 * When no type is given, it defaults to the first declared DiscountType constant.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class RentalDiscountOption(
    val type: DiscountType = DiscountType.values().first(),
    val coupon: CouponDiscountOption? = null,
    val sktMembership: SktMembershipDiscountOption? = null,
    val credit: CreditDiscountOption? = null,
    val mobileVoucherAmount: MobileVoucherAmountDiscountOption? = null,
) : Parcelable {

    /**
     * Each Option subclass overrides only one getter, so at most one field is set. For example,
     * Option.Credit(c) yields credit = c with the other three null, and a null option leaves all
     * four null.
     */
    @Suppress("unused")
    constructor(
        type: DiscountType = DiscountType.values().first(),
        option: Option? = null,
    ) : this(
        type = type,
        coupon = option?.coupon,
        sktMembership = option?.sktMembership,
        credit = option?.credit,
        mobileVoucherAmount = option?.mobileVoucherAmount,
    )

    // The first non-null discount, in declaration order, becomes the active option.
    @Transient
    val option: Option? = when {
        // If several fields are set, say coupon and credit, option becomes Coupon. Credit is still
        // kept in the fields and written to the parcel.
        coupon != null -> Option.Coupon(coupon)
        sktMembership != null -> Option.SktMembership(sktMembership)
        credit != null -> Option.Credit(credit)
        mobileVoucherAmount != null -> Option.MobileVoucherAmount(mobileVoucherAmount)
        else -> null
    }

    /**
     * Every base getter returns null, and each subclass overrides exactly one of them.
     */
    sealed class Option {

        open val coupon: CouponDiscountOption?
            get() = null

        open val sktMembership: SktMembershipDiscountOption?
            get() = null

        open val credit: CreditDiscountOption?
            get() = null

        open val mobileVoucherAmount: MobileVoucherAmountDiscountOption?
            get() = null

        class Coupon(override val coupon: CouponDiscountOption) : Option()

        class SktMembership(override val sktMembership: SktMembershipDiscountOption) : Option()

        class Credit(override val credit: CreditDiscountOption) : Option()

        class MobileVoucherAmount(override val mobileVoucherAmount: MobileVoucherAmountDiscountOption) : Option()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is stored by enum name and read back with valueOf, which throws on a name it
        // doesn't recognize.
        dest.writeString(type.name)
        // A flag of 0 means null. The reader treats any nonzero flag as a payload that follows.
        if (coupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coupon.writeToParcel(dest, flags)
        }
        if (sktMembership == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sktMembership.writeToParcel(dest, flags)
        }
        if (credit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            credit.writeToParcel(dest, flags)
        }
        if (mobileVoucherAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mobileVoucherAmount.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalDiscountOption> = Creator()
    }

    class Creator : Parcelable.Creator<RentalDiscountOption> {
        /**
         * Reads happen in exactly the write order, so any reordering on one side misaligns every
         * later field. A null type string fails on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): RentalDiscountOption = RentalDiscountOption(
            type = DiscountType.valueOf(parcel.readString()!!),
            coupon = when (parcel.readInt()) {
                0 -> null
                else -> CouponDiscountOption.CREATOR.createFromParcel(parcel)
            },
            sktMembership = when (parcel.readInt()) {
                0 -> null
                else -> SktMembershipDiscountOption.CREATOR.createFromParcel(parcel)
            },
            credit = when (parcel.readInt()) {
                0 -> null
                else -> CreditDiscountOption.CREATOR.createFromParcel(parcel)
            },
            mobileVoucherAmount = when (parcel.readInt()) {
                0 -> null
                else -> MobileVoucherAmountDiscountOption.CREATOR.createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int): Array<RentalDiscountOption?> = arrayOfNulls(size)
    }
}
