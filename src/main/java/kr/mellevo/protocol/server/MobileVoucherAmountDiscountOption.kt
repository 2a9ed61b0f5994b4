/*
 * Carries a list of mobile voucher amount entries and lets Android pass it between components as a
 * Parcel. The annotations mark it for Moshi and kotlinx JSON handling. The outer writeToParcel
 * writes a count and then hands each element to the nested class's writeToParcel. The outer
 * Creator reads that count and rebuilds each element through the nested CREATOR, so both sides
 * must keep the same field order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@kotlinx.serialization.Serializable
data class MobileVoucherAmountDiscountOption(
    val mobileVoucherAmounts: List<MobileVoucherAmount> = emptyList()
) : Parcelable {
    @JsonClass(generateAdapter = true)
    @KeepClassMembers
    @kotlinx.serialization.Serializable
    data class MobileVoucherAmount(
        val id: String,
        val voucherUsage: Int,
        val useAfterBoarding: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Fields go out in the order createFromParcel reads them back: id, then voucherUsage, then
         * the flag as 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeInt(voucherUsage)
            out.writeInt(if (useAfterBoarding) 1 else 0)
        }

        class Creator : Parcelable.Creator<MobileVoucherAmount> {
            /**
             * readString()!! throws if the parcel held a null id.
             */
            override fun createFromParcel(parcel: Parcel) = MobileVoucherAmount(
                id = parcel.readString()!!,
                voucherUsage = parcel.readInt(),
                useAfterBoarding = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<MobileVoucherAmount?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MobileVoucherAmount> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The element count, then each element in its own parcel form.
        out.writeInt(mobileVoucherAmounts.size)
        for (amount in mobileVoucherAmounts) {
            amount.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<MobileVoucherAmountDiscountOption> {
        override fun createFromParcel(parcel: Parcel): MobileVoucherAmountDiscountOption {
            // A count of 0 yields an empty list; a count of 2 reads two elements one after another
            // from the current parcel position.
            val size = parcel.readInt()
            val list = ArrayList<MobileVoucherAmount>(size)
            var index = 0
            while (index != size) {
                list.add(MobileVoucherAmount.CREATOR.createFromParcel(parcel))
                index++
            }
            return MobileVoucherAmountDiscountOption(list)
        }

        override fun newArray(size: Int): Array<MobileVoucherAmountDiscountOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileVoucherAmountDiscountOption> = Creator()
    }
}
