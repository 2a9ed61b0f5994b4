/*
 * Has no properties, yet can go through Moshi, kotlinx serialization and an Android Parcel. Its
 * Parcel form is a single int written as 1, which createFromParcel reads and ignores before
 * returning a new instance.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class GetDriverLicenseParams : Parcelable { override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
    parcel.writeInt(1)
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetDriverLicenseParams> = object : Parcelable.Creator<GetDriverLicenseParams> {
      override fun createFromParcel(parcel: Parcel): GetDriverLicenseParams {
        // The placeholder int is read so the parcel position matches what writeToParcel wrote.
        parcel.readInt()
        return GetDriverLicenseParams()
      }
      override fun newArray(size: Int): Array<GetDriverLicenseParams?> = arrayOfNulls(size)
    }
  }
}
