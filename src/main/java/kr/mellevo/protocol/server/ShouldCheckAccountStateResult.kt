/*
 * Carries two boolean flags, paymentCard and driverLicense. For an Android Parcel it stores them
 * as two ints, with true as 1 and false as 0, and reads them back in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class ShouldCheckAccountStateResult(val paymentCard: Boolean, val driverLicense: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Boolean.compareTo(false) gives 1 for true and 0 for false; this write order must match
        // the read order in createFromParcel.
        writeInt(paymentCard.compareTo(false))
        writeInt(driverLicense.compareTo(false))
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<ShouldCheckAccountStateResult> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Any nonzero int reads as true, so only 0 maps back to false.
                ShouldCheckAccountStateResult(
                    paymentCard = readInt() != 0,
                    driverLicense = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ShouldCheckAccountStateResult?> = arrayOfNulls(size)
        }
    }
}
