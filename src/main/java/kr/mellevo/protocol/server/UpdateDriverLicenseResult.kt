/*
 * Declares a server result with no fields that Moshi and kotlinx serialization can handle and that
 * can travel in an Android Parcel, where it occupies a single int.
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
class UpdateDriverLicenseResult : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // The constant int is read and discarded in createFromParcel, so both sides must keep this
        // one write and one read in step.
        out.writeInt(1)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UpdateDriverLicenseResult> = object : Parcelable.Creator<UpdateDriverLicenseResult> {

            override fun newArray(size: Int): Array<UpdateDriverLicenseResult?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel) = UpdateDriverLicenseResult().also {
                parcel.readInt()
            }
        }
    }
}
