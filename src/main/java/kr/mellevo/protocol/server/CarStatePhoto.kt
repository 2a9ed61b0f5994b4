/*
 * Defines a photo value with no properties: parcelling writes nothing, and reading always builds a
 * new empty instance. As a plain class it keeps identity equality, so two separate instances never
 * compare equal.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class CarStatePhoto() : Parcelable {

  class Creator : Parcelable.Creator<CarStatePhoto> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarStatePhoto {
      return CarStatePhoto()
    }

    override fun newArray(size: Int): Array<CarStatePhoto?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarStatePhoto> = Creator()
  }
}
