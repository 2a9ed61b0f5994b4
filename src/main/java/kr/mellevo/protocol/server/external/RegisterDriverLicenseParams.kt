/*
 * Holds the fields for registering a driver license and can travel as JSON through Moshi or
 * kotlinx.serialization, or as an Android Parcel. The Parcel path writes each field as a string
 * and rebuilds the object by reading the same strings back in the same order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Defaults for type, gender and nationality are the first declared constant of each enum.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class RegisterDriverLicenseParams(
    val memberId: String,
    val type: DriverLicense.Type = DriverLicense.Type.values()[0],
    val licenseNumber: String,
    val birthDate: String,
    val gender: Gender = Gender.values()[0],
    val nationality: Nationality = Nationality.values()[0],
    val issueDate: String,
    val expirationDate: String
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The write order must match the read order in createFromParcel. Enums are written by name, not
   * ordinal.
   */
  override fun writeToParcel(out: Parcel, i: Int) = out.run {
    writeString(memberId)
    writeString(type.name)
    writeString(licenseNumber)
    writeString(birthDate)
    writeString(gender.name)
    writeString(nationality.name)
    writeString(issueDate)
    writeString(expirationDate)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<RegisterDriverLicenseParams> {
      // A null string makes !! throw, and an unknown enum name makes valueOf throw
      // IllegalArgumentException.
      override fun createFromParcel(parcel: Parcel) = parcel.run {
        RegisterDriverLicenseParams(
            memberId = readString()!!,
            type = DriverLicense.Type.valueOf(readString()!!),
            licenseNumber = readString()!!,
            birthDate = readString()!!,
            gender = Gender.valueOf(readString()!!),
            nationality = Nationality.valueOf(readString()!!),
            issueDate = readString()!!,
            expirationDate = readString()!!
        )
      }

      // Returns an array of nulls for the Parcel machinery to fill.
      override fun newArray(size: Int): Array<RegisterDriverLicenseParams?> = arrayOfNulls(size)
    }
  }
}
