/*
 * Describes a zone with an id, name, alias, car counts, an optional location, attribute and
 * address, and lists of service types and aliases. It is Parcelable: writeToParcel writes the ten
 * constructor properties with writeValue, and createFromParcel reads them back in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Zone(
  val id: String,
  val name: String,
  val location: Location? = null,
  val attribute: ZoneAttribute? = null,
  val serviceTypes: List<ServiceType> = emptyList(),
  val alias: String,
  val aliases: List<String> = emptyList(),
  val addressedLocation: AddressedLocation? = null,
  val availableCarCount: Int,
  val totalCarCount: Int
) : Parcelable {

  class Creator : Parcelable.Creator<Zone> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Zone {
      // The two counts come back from readValue as boxed Integer and are unboxed by the Int casts;
      // the lists are cast to their element types without checking the elements.
      val loader = Zone::class.java.classLoader
      return Zone(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Location?,
        parcel.readValue(loader) as ZoneAttribute?,
        parcel.readValue(loader) as List<ServiceType>,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as List<String>,
        parcel.readValue(loader) as AddressedLocation?,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Int
      )
    }

    override fun newArray(size: Int): Array<Zone?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * alias, a required String, sits between serviceTypes and aliases, so positions here are not
   * grouped by kind; keep them matching the constructor.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(location)
    out.writeValue(attribute)
    out.writeValue(serviceTypes)
    out.writeValue(alias)
    out.writeValue(aliases)
    out.writeValue(addressedLocation)
    out.writeValue(availableCarCount)
    out.writeValue(totalCarCount)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Zone> = Creator()
  }
}

