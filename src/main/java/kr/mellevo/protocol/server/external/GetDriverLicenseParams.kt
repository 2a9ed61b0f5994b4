/*
 * Carries a member id as a request value that can be serialized to JSON and passed through an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the same single string in
 * the same order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetDriverLicenseParams(
    val memberId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDriverLicenseParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetDriverLicenseParams> {

        override fun createFromParcel(parcel: Parcel) = GetDriverLicenseParams(
            memberId = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<GetDriverLicenseParams?> = arrayOfNulls(size)
    }
}
