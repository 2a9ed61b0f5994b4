/*
 * Value holding a single non-null card number for a membership discount, usable through Parcel,
 * Moshi and kotlinx serialization. The parcel form is just the card number string.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class SktMembershipDiscountOption(val cardNumber: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(cardNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SktMembershipDiscountOption> {
            // The !! throws if the parcel holds a null string, but writeToParcel always writes the
            // non-null cardNumber.
            override fun createFromParcel(parcel: Parcel): SktMembershipDiscountOption = SktMembershipDiscountOption(parcel.readString()!!)

            override fun newArray(i: Int): Array<SktMembershipDiscountOption?> = arrayOfNulls(i)
        }
    }
}
