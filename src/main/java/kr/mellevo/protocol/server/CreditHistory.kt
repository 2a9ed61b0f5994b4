/*
 * Holds one credit-history entry that can be decoded from JSON through Moshi or
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and Creator.createFromParcel must read them back in
 * exactly that order, because a Parcel stores no field names. Booleans travel as ints, and the
 * nullable StringValue fields use StringValue's own parcel format.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CreditHistory(
    val nextToken: StringValue? = null,
    val amount: Int,
    val type: String,
    val memo: String,
    val visible: Boolean,
    val eventAt: String,
    val expiredAt: String,
    val earned: Boolean,
    val reservationId: StringValue? = null,
    val sign: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = absent, 1 = present).
        if (nextToken == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The StringValue's bytes follow the flag, and the reader consumes them with
            // StringValue.CREATOR.
            nextToken.writeToParcel(dest, flags)
        }
        dest.writeInt(amount)
        dest.writeString(type)
        dest.writeString(memo)
        // True is written as 1; the reader treats any nonzero int as true.
        dest.writeInt(if (visible) 1 else 0)
        dest.writeString(eventAt)
        dest.writeString(expiredAt)
        dest.writeInt(if (earned) 1 else 0)
        if (reservationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reservationId.writeToParcel(dest, flags)
        }
        dest.writeString(sign)
    }

    class Creator : Parcelable.Creator<CreditHistory> {
        override fun createFromParcel(parcel: Parcel): CreditHistory {
            // Arguments are evaluated in the order written, which mirrors the write order;
            // reordering them would misread the parcel. A null string read where a value is
            // required throws through !!.
            return CreditHistory(
                nextToken = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                amount = parcel.readInt(),
                type = parcel.readString()!!,
                memo = parcel.readString()!!,
                visible = parcel.readInt() != 0,
                eventAt = parcel.readString()!!,
                expiredAt = parcel.readString()!!,
                earned = parcel.readInt() != 0,
                reservationId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                sign = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreditHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditHistory> = Creator()
    }
}
