/*
 * Carries a required reservation id as request parameters, readable from JSON and passable as a
 * Parcelable by writing and reading that one string.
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
public data class AddSafenMappingParams(
    val reservationId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reservationId)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AddSafenMappingParams> = object : Parcelable.Creator<AddSafenMappingParams> {
            // The non-null assertion makes a parcel without the string from writeToParcel throw
            // instead of yielding a null id.
            override fun createFromParcel(parcel: Parcel): AddSafenMappingParams = AddSafenMappingParams(
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AddSafenMappingParams?> = arrayOfNulls(size)
        }
    }
}
