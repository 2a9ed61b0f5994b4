/*
 * Request parameter holding one reservation id that can be encoded with kotlinx serialization,
 * with a Moshi adapter, or through an Android Parcel. The Parcel form writes only that one string,
 * and CREATOR reads it back in the same position.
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
data class AddCheckOutTaskParams(
    val reservationId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reservationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCheckOutTaskParams> = object : Parcelable.Creator<AddCheckOutTaskParams> {
            // readString() can return null, and the !! turns that into a NullPointerException
            // because reservationId cannot be null.
            override fun createFromParcel(parcel: Parcel) = AddCheckOutTaskParams(
                parcel.readString()!!
            )

            override fun newArray(size:Int) = arrayOfNulls<AddCheckOutTaskParams?>(size)
        }
    }
}
