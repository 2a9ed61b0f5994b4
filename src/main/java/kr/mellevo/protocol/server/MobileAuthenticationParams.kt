/*
 * Holds a birth date, name and phone number plus carrier, gender and nationality enums, and moves
 * them between Android components as a Parcel. writeToParcel stores the enums as their constant
 * names, and the nested Creator reads all six values back in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Carrier, Gender and Nationality each default to the first constant of their enum when they are
 * not given.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class MobileAuthenticationParams(
    val birthDate: String,
    val carrier: Carrier = enumValues<Carrier>()[0],
    val name: String,
    val phoneNumber: String,
    val gender: Gender = enumValues<Gender>()[0],
    val nationality: Nationality = enumValues<Nationality>()[0]
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(birthDate)
    // Enums travel as name strings, so renaming a constant makes valueOf throw for parcels written
    // with the old name.
    dest.writeString(carrier.name)
    dest.writeString(name)
    dest.writeString(phoneNumber)
    dest.writeString(gender.name)
    dest.writeString(nationality.name)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<MobileAuthenticationParams> {
    /**
     * Reads must follow the order in writeToParcel; a null string fails the !! check, and an
     * unknown name makes valueOf throw IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel) = MobileAuthenticationParams(
        parcel.readString()!!,
        Carrier.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        Gender.valueOf(parcel.readString()!!),
        Nationality.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int): Array<MobileAuthenticationParams?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MobileAuthenticationParams> = Creator()
  }
}
