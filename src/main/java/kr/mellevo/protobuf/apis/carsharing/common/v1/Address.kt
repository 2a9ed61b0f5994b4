/*
 * A postal address as three strings, each defaulting to the empty string. It is parcelled with
 * writeValue and readValue in one fixed order and annotated for kotlinx, Moshi and the shrinker.
 */
package kr.mellevo.protobuf.apis.carsharing.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Address(
  val address: String = "",
  val displayName: String = "",
  val buildingName: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<Address> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Address {
      val loader = Address::class.java.classLoader
      // The casts are non-null, so a parcel that holds a null in any of the three slots fails
      // here.
      return Address(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The order must match createFromParcel: address, displayName, buildingName.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(address)
    out.writeValue(displayName)
    out.writeValue(buildingName)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Address> = Creator()
  }
}
