/*
 * Pairs a required Location with address, displayName and buildingName strings, each empty by
 * default, and moves them through Parcels and JSON. Both writing and reading use the order
 * location, address, displayName, buildingName. The three strings share one type, so reordering
 * one side would mix them up without any error. toLocation returns the wrapped location unchanged.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class AddressedLocation(
  val location: Location,
  val address: String = "",
  val displayName: String = "",
  val buildingName: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<AddressedLocation> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): AddressedLocation {
      // The loader is passed to readValue so it can resolve the class of the stored location
      // value.
      val loader = AddressedLocation::class.java.classLoader
      return AddressedLocation(
        parcel.readValue(loader) as Location,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<AddressedLocation?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(location)
    out.writeValue(address)
    out.writeValue(displayName)
    out.writeValue(buildingName)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AddressedLocation> = Creator()
  }
}

fun AddressedLocation.toLocation(): Location = location
