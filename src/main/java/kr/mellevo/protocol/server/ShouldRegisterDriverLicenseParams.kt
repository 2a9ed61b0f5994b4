/*
 * Request parameters with no fields. The Parcelable side writes a single int and reads it back, so
 * writes and reads stay aligned. As JSON it is an empty object.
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
class ShouldRegisterDriverLicenseParams : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The value 1 is never used; createFromParcel only reads it and drops it, to consume the
        // int written here.
        writeInt(1)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<ShouldRegisterDriverLicenseParams> {
            override fun createFromParcel(parcel: Parcel) = ShouldRegisterDriverLicenseParams().apply {
                parcel.run {
                    readInt()
                }
            }

            override fun newArray(size: Int): Array<ShouldRegisterDriverLicenseParams?> = arrayOfNulls(size)
        }
    }
}
