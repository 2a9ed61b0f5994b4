/*
 * A location paired with its address, where either one may be null. It is parcelled with
 * writeValue and readValue in one fixed order and annotated for kotlinx, Moshi and the shrinker.
 */
package kr.mellevo.protobuf.apis.carsharing.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class AddressedLocation(
  val location: Location? = null,
  val address: Address? = null
) : Parcelable {

  class Creator : Parcelable.Creator<AddressedLocation> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): AddressedLocation {
      // The loader resolves the nested Location and Address classes when readValue rebuilds them.
      val loader = AddressedLocation::class.java.classLoader
      return AddressedLocation(
        parcel.readValue(loader) as Location?,
        parcel.readValue(loader) as Address?
      )
    }

    override fun newArray(size: Int): Array<AddressedLocation?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The order must match createFromParcel: location first, then address. A null in either slot is
   * written and read back as null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(location)
    out.writeValue(address)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AddressedLocation> = Creator()
  }
}

