/*
 * Describes a zone in short form: a required id, name and alias strings, a state and two optional
 * locations. It crosses Parcels as six tagged values that writeToParcel writes and Creator reads
 * back in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ZoneCompact(
  val id: String,
  val name: String = "",
  val alias: String = "",
  val state: ZoneState = ZoneState.UNKNOWN_ZONE_STATE,
  val location: Location? = null,
  val addressedLocation: AddressedLocation? = null
) : Parcelable {

  class Creator : Parcelable.Creator<ZoneCompact> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ZoneCompact {
      val loader = ZoneCompact::class.java.classLoader
      // Arguments follow the write order in writeToParcel. Because id, name and alias are all
      // Strings, swapping two of the writes would silently swap those fields instead of failing.
      // The loader lets readValue find the classes of the ZoneState and location values.
      return ZoneCompact(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as ZoneState,
        parcel.readValue(loader) as Location?,
        parcel.readValue(loader) as AddressedLocation?
      )
    }

    override fun newArray(size: Int): Array<ZoneCompact?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * This order defines the Parcel layout that Creator.createFromParcel reads.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(alias)
    out.writeValue(state)
    out.writeValue(location)
    out.writeValue(addressedLocation)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ZoneCompact> = Creator()
  }
}
