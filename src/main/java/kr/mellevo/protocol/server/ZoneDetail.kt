/*
 * Carries the full view of a zone: identity strings, state, an optional location, service types,
 * entrance and parking types, and lists of tags and image URLs. It crosses Parcels as ten tagged
 * values that writeToParcel writes and Creator reads in the same order. name and alias have no
 * defaults, so every caller must pass them.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ZoneDetail(
  val id: String,
  val name: String,
  val state: ZoneState = ZoneState.UNKNOWN_ZONE_STATE,
  val location: Location? = null,
  val alias: String,
  val serviceTypes: List<ServiceType> = emptyList(),
  val entranceType: ParkingEntranceType = ParkingEntranceType.UNKNOWN_ENTRANCE_TYPE,
  val parkingType: ZoneParkingType = ZoneParkingType.UNKNOWN_PARKING_TYPE,
  val parkingTypeTags: List<String> = emptyList(),
  val mainImageUrls: List<String> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<ZoneDetail> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ZoneDetail {
      val loader = ZoneDetail::class.java.classLoader
      // Order must mirror writeToParcel. The three String casts and the two List<String> casts
      // would accept a swapped write without any error. The List casts are unchecked, so a wrong
      // element type only shows up when an element is used.
      return ZoneDetail(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as ZoneState,
        parcel.readValue(loader) as Location?,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as List<ServiceType>,
        parcel.readValue(loader) as ParkingEntranceType,
        parcel.readValue(loader) as ZoneParkingType,
        parcel.readValue(loader) as List<String>,
        parcel.readValue(loader) as List<String>
      )
    }

    override fun newArray(size: Int): Array<ZoneDetail?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * alias is written fifth, after location, and Creator reads it fifth to match.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(state)
    out.writeValue(location)
    out.writeValue(alias)
    out.writeValue(serviceTypes)
    out.writeValue(entranceType)
    out.writeValue(parkingType)
    out.writeValue(parkingTypeTags)
    out.writeValue(mainImageUrls)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ZoneDetail> = Creator()
  }
}

