/*
 * Holds the income and expenditure items of a reservation owner's point log together with a total
 * amount, and can be stored in an Android Parcel; it is also marked for Moshi and kotlinx
 * serialization. writeToParcel and Creator must keep the same field order, since the Parcel
 * carries no names.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class ReservationOwnerPointLog(
    public val incomeItems: List<IncomeItem> = emptyList(),

    public val expenditureItems: List<ExpenditureItem> = emptyList(),

    public val totalAmount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by its items, as read back by Creator.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(incomeItems.size)
        incomeItems.forEach { it.writeToParcel(out, flags) }
        out.writeInt(expenditureItems.size)
        expenditureItems.forEach { it.writeToParcel(out, flags) }
        out.writeInt(totalAmount)
    }

    public class Creator : Parcelable.Creator<ReservationOwnerPointLog> {
        override fun createFromParcel(parcel: Parcel): ReservationOwnerPointLog {
            // Named arguments are evaluated in the order written, so each count is read just
            // before its items, mirroring writeToParcel.
            return ReservationOwnerPointLog(
                incomeItems = (0 until parcel.readInt()).map {
                    IncomeItem.CREATOR.createFromParcel(parcel)
                },
                expenditureItems = (0 until parcel.readInt()).map {
                    ExpenditureItem.CREATOR.createFromParcel(parcel)
                },
                totalAmount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReservationOwnerPointLog?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    public companion object {
        /**
         * Exposed as a static field because the Android framework looks up CREATOR on the class.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ReservationOwnerPointLog> = Creator()
    }
}
