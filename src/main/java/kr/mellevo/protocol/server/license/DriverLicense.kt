/*
 * Holds one driver license record: verification state, license class, number, and issue and expiry
 * dates, with both enum fields defaulting to their first entries. Besides kotlinx and Moshi
 * serialization, it is Parcelable by hand: writeToParcel emits five strings and Creator reads them
 * back in the same order, so the two must stay aligned.
 */
package kr.mellevo.protocol.server.license

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class DriverLicense(
    // 면허 인증 상태
    val licenseState: DriverLicenseState = DriverLicenseState.values()[0],
    // 면허 타입
    val licenseType: DriverLicenseType = DriverLicenseType.values()[0],
    // 면허 번호
    val licenseNumber: String,
    // 면허 취득일
    val issueDate: String,
    // 면허 만료일
    val expirationDate: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(licenseState.name)
        out.writeString(licenseType.name)
        out.writeString(licenseNumber)
        out.writeString(issueDate)
        out.writeString(expirationDate)
    }

    class Creator : Parcelable.Creator<DriverLicense> {
        /**
         * Enums come back through valueOf, so a name missing from the current enum throws, and a
         * null string fails at !!.
         */
        override fun createFromParcel(parcel: Parcel) = DriverLicense(
            licenseState = DriverLicenseState.valueOf(parcel.readString()!!),
            licenseType = DriverLicenseType.valueOf(parcel.readString()!!),
            licenseNumber = parcel.readString()!!,
            issueDate = parcel.readString()!!,
            expirationDate = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DriverLicense>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DriverLicense> = DriverLicense.Creator()
    }
}
