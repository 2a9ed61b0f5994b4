/*
 * Holds the card number returned by the membership call and carries it through Android Parcels as
 * one string. writeToParcel writes cardNumber and CREATOR reads a single string back into a new
 * instance, so field order and count must match on both sides.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 멤버십 얻기 method result
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetSktMembershipResult(
    val cardNumber: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Creator<GetSktMembershipResult> = object : Creator<GetSktMembershipResult> {
            override fun createFromParcel(parcel: Parcel): GetSktMembershipResult {
                // The !! throws a NullPointerException when the parcel yields a null string,
                // because cardNumber is non-null.
                return GetSktMembershipResult(
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<GetSktMembershipResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
    }
}
