/*
 * Wraps a single corpId as a request payload, with a Moshi-generated adapter and
 * kotlinx.serialization support for JSON and a hand-written Parcelable for passing it between
 * Android components.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ValidateBusinessProfileRegistrationRequest(
    val corpId: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidateBusinessProfileRegistrationRequest> {
            // Reads the one int that writeToParcel writes; any field added later must be written
            // and read back in the same order.
            override fun createFromParcel(parcel: Parcel) = ValidateBusinessProfileRegistrationRequest(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ValidateBusinessProfileRegistrationRequest?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(corpId)
    }
}
