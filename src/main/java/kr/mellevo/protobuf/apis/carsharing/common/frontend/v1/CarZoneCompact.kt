/*
 * A compact car zone with a required id, a name that defaults to the empty string and an optional
 * address. It is parcelled with writeValue and readValue in one fixed order and annotated for
 * kotlinx, Moshi and the shrinker.
 */
package kr.mellevo.protobuf.apis.carsharing.common.frontend.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protobuf.apis.carsharing.common.v1.Address
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarZoneCompact(
  val id: String,
  val name: String = "",
  val address: Address? = null
) : Parcelable {

  class Creator : Parcelable.Creator<CarZoneCompact> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarZoneCompact {
      // The loader resolves the nested Address when readValue rebuilds it.
      val loader = CarZoneCompact::class.java.classLoader
      return CarZoneCompact(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Address?
      )
    }

    override fun newArray(size: Int): Array<CarZoneCompact?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The order must match createFromParcel: id, name, address. A null address is written as a null
   * value and read back as null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(address)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarZoneCompact> = Creator()
  }
}
