/*
 * Holds a range label with discount and payment totals, and passes it between Android components
 * through a Parcel. writeToParcel writes the string and then the two ints, and CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class PaidAmountDashboard(
    val rangeText: String,
    val discountAmount: Int,
    val paymentAmount: Int
) : Parcelable {
    override fun describeContents(): Int { return 0 }
    /**
     * Parcels carry no field names, so the order of these writes is the only link to the reads in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rangeText)
        out.writeInt(discountAmount)
        out.writeInt(paymentAmount)
    }
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PaidAmountDashboard> = object : Parcelable.Creator<PaidAmountDashboard> {
            override fun createFromParcel(parcel: Parcel): PaidAmountDashboard {
                return PaidAmountDashboard(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<PaidAmountDashboard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
