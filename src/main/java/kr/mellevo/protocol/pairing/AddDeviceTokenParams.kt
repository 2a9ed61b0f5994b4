/*
 * Request parameters that pair a Device.Type with a token string, encodable with kotlinx, Moshi,
 * or a Parcel. When type is omitted, it defaults to the first declared Device.Type constant, so
 * reordering that enum changes the default.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class AddDeviceTokenParams(
    val type: Device.Type = Device.Type.values()[0],
    val token: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is written by name, not by ordinal. createFromParcel passes that name to
        // valueOf, which throws IllegalArgumentException if Device.Type no longer has that
        // constant.
        out.writeString(type.name)
        out.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddDeviceTokenParams> = object : Parcelable.Creator<AddDeviceTokenParams> {
            override fun createFromParcel(parcel: Parcel) = AddDeviceTokenParams(
                Device.Type.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

            override fun newArray(size:Int) = arrayOfNulls<AddDeviceTokenParams?>(size)
        }
    }
}
