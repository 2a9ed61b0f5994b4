/*
 * Identifies a driver by memberId, authCi and email, all required. It can move through Moshi,
 * kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class DriverId(
        val memberId: String,
        val authCi: String,
        val email: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverId> = object : Parcelable.Creator<DriverId> {
            // Reads the strings in the same order writeToParcel writes them. A null string read
            // from the parcel throws at !! instead of producing a DriverId.
            override fun createFromParcel(parcel: Parcel): DriverId = DriverId(
                    memberId = parcel.readString()!!,
                    authCi = parcel.readString()!!,
                    email = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<DriverId?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(authCi)
        dest.writeString(email)
    }
}
