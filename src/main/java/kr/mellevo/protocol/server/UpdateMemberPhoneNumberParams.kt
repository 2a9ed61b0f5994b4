/*
 * Carries a single authConfirmKey string that Moshi and kotlinx serialization can handle and that
 * is written to an Android Parcel as exactly one string.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class UpdateMemberPhoneNumberParams(val authConfirmKey: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(authConfirmKey)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UpdateMemberPhoneNumberParams> = object : Parcelable.Creator<UpdateMemberPhoneNumberParams> {

            override fun newArray(size: Int): Array<UpdateMemberPhoneNumberParams?> = arrayOfNulls(size)

            // Reads back the one string writeToParcel wrote, and a null string in the parcel makes
            // this throw.
            override fun createFromParcel(parcel: Parcel) = UpdateMemberPhoneNumberParams(parcel.readString()!!)
        }
    }
}
