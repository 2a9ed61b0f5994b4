/*
 * Carries coupon-book data between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Nullable, boolean, enum and list fields get small encodings: flags, ints, names and size
 * prefixes.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CouponBook(
    val couponPolicyId: Int,
    val title: String,
    val type: CouponBookType = CouponBookType.values()[0],
    val instruction: StringValue? = null,
    val issuableUntil: Long,
    val isIssued: Boolean,
    val usableOnWeekend: Boolean,
    val detail: List<CouponBookDetail> = emptyList(),
    val openState: CouponBookOpenState = CouponBookOpenState.values()[0],
    val couponContentId: Int
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CouponBook> = Creator()
    }

    class Creator : Parcelable.Creator<CouponBook> {
        override fun createFromParcel(parcel: Parcel): CouponBook {
            val couponPolicyId = parcel.readInt()
            val title = parcel.readString()!!
            // Enums travel as their name, so valueOf throws IllegalArgumentException if the stored
            // name is no longer a constant, for example after a rename.
            val type = CouponBookType.valueOf(parcel.readString()!!)
            // A 0 flag means null; otherwise the StringValue fields follow inline with no type
            // tag.
            val instruction = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
            val issuableUntil = parcel.readLong()
            val isIssued = parcel.readInt() != 0
            val usableOnWeekend = parcel.readInt() != 0
            val size = parcel.readInt()
            val detail = ArrayList<CouponBookDetail>(size)
            repeat(size) { detail.add(CouponBookDetail.CREATOR.createFromParcel(parcel)) }
            val openState = CouponBookOpenState.valueOf(parcel.readString()!!)
            val couponContentId = parcel.readInt()
            return CouponBook(
                couponPolicyId, title, type, instruction, issuableUntil, isIssued, usableOnWeekend,
                detail, openState, couponContentId
            )
        }

        override fun newArray(size: Int): Array<CouponBook?> = arrayOfNulls(size)
    }

    /**
     * 0 signals that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must mirror createFromParcel exactly. Swapping the writes of isIssued and
     * usableOnWeekend would not fail, since both are ints, but would silently swap their values on
     * read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(couponPolicyId)
            writeString(title)
            writeString(type.name)
            if (instruction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                instruction.writeToParcel(out, flags)
            }
            writeLong(issuableUntil)
            // A Boolean is stored as an int, 1 or 0, and any non-zero value reads back as true.
            writeInt(if (isIssued) 1 else 0)
            writeInt(if (usableOnWeekend) 1 else 0)
            // list size precedes the elements
            writeInt(detail.size)
            detail.forEach { it.writeToParcel(out, flags) }
            writeString(openState.name)
            writeInt(couponContentId)
        }
    }
}
