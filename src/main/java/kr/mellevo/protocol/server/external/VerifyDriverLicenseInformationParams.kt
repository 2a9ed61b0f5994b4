/*
 * Holds the inputs for verifying a driver license (name, license type, number, birth date and an
 * optional Interval) and moves them through Android parcels field by field. writeToParcel and
 * createFromParcel must keep the same order, because parcels carry no field names. The type is
 * sent as its enum name, and the interval is preceded by an int presence flag.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class VerifyDriverLicenseInformationParams(
    val driverName: String,
    val type: DriverLicense.Type = DriverLicense.Type.values()[0],
    val licenseNumber: String,
    val birthDate: String,
    val interval: Interval? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyDriverLicenseInformationParams> = Creator()
    }

    class Creator : Parcelable.Creator<VerifyDriverLicenseInformationParams> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            VerifyDriverLicenseInformationParams(
                driverName = readString()!!,
                type = DriverLicense.Type.valueOf(readString()!!),
                licenseNumber = readString()!!,
                birthDate = readString()!!,
                interval = if (readInt() == 0) null else Interval.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<VerifyDriverLicenseInformationParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(driverName)
        writeString(type.name)
        writeString(licenseNumber)
        writeString(birthDate)
        // A leading flag tells whether the optional interval follows.
        if (interval == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // interval is a val, so the null check above smart-casts it to non-null here.
            interval.writeToParcel(this, flags)
        }
    }
}
