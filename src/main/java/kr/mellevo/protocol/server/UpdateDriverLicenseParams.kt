/*
 * Carries the fields of a driver license update and can be marshalled both as JSON (kotlinx and
 * Moshi annotations) and as an Android Parcelable. writeToParcel writes eight strings, with enums
 * written by constant name, and Creator reads them back in the same order. Any added or reordered
 * field must change both methods together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.license.DriverLicenseType

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class UpdateDriverLicenseParams(
    // Optional enum fields default to the first declared constant
    val licenseType: DriverLicenseType = DriverLicenseType.values()[0],
    val licenseNumber: String,
    val birthDate: String,
    val gender: Gender = Gender.values()[0],
    val nationality: Nationality = Nationality.values()[0],
    val issueDate: String,
    val expirationDate: String,
    val licenseAddress: String
) : Parcelable {

    /**
     * Parcel reads are positional, so this write order must match createFromParcel field for
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(licenseType.name)
        writeString(licenseNumber)
        writeString(birthDate)
        writeString(gender.name)
        writeString(nationality.name)
        writeString(issueDate)
        writeString(expirationDate)
        writeString(licenseAddress)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UpdateDriverLicenseParams> {

        /**
         * valueOf rebuilds each enum from its written name; an unknown name throws
         * IllegalArgumentException, and a null string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = UpdateDriverLicenseParams(
            DriverLicenseType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            Gender.valueOf(parcel.readString()!!),
            Nationality.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<UpdateDriverLicenseParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateDriverLicenseParams> = Creator()
    }
}
