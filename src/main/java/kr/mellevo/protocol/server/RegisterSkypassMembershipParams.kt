/*
 * Holds a Skypass membership number as a request value for Moshi, kotlinx.serialization and
 * Android parcels. writeToParcel and createFromParcel handle exactly one string, so both sides
 * must keep the same field order if fields are added.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class RegisterSkypassMembershipParams(
    val skypassNumber: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(skypassNumber)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterSkypassMembershipParams> {

            // The non-null assertion makes a parcel carrying a null string throw instead of
            // creating an object with a null skypassNumber.
            override fun createFromParcel(parcel: Parcel) = RegisterSkypassMembershipParams(
                skypassNumber = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<RegisterSkypassMembershipParams>(size)
        }
    }
}
