/*
 * Carries the parameters of a marker request (rental interval, center location, radius, license
 * and car class filters, map context, result limit and filter ids) and lets them travel in a
 * Parcel. writeToParcel writes eight values with writeValue, and Creator.createFromParcel reads
 * them back by position in the same order. Adding or reordering a constructor parameter therefore
 * needs the same change in both methods. Every parameter has a default, so GetMarkersV2Params()
 * builds an empty query with radius 0.0, limit 0 and UNKNOWN_MAP_CONTEXT.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetMarkersV2Params(
  val rentalTime: Interval? = null,
  val location: Location? = null,
  val radius: Double = 0.0,
  val licenseTypes: List<String>? = null,
  val carClassIds: List<String>? = null,
  val mapContext: GetMarkersV2Params.MapContext = GetMarkersV2Params.MapContext.UNKNOWN_MAP_CONTEXT,
  val limit: Int = 0,
  val filterIds: List<String>? = null
) : Parcelable {

  @KeepClassMembers
  enum class MapContext {
    @DefaultEnumValue
    UNKNOWN_MAP_CONTEXT,
    CAR_SHARING,
    KTX_CAR_SHARING,
    PARKING_RENT,
    PARKING_RETURN,
  }

  class Creator : Parcelable.Creator<GetMarkersV2Params> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetMarkersV2Params {
      // This class's loader lets readValue resolve the classes of the values writeToParcel stored.
      // Each cast then relies on its value sitting at exactly that position.
      val loader = GetMarkersV2Params::class.java.classLoader
      return GetMarkersV2Params(
        parcel.readValue(loader) as Interval?,
        parcel.readValue(loader) as Location?,
        parcel.readValue(loader) as Double,
        parcel.readValue(loader) as List<String>?,
        parcel.readValue(loader) as List<String>?,
        parcel.readValue(loader) as GetMarkersV2Params.MapContext,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as List<String>?
      )
    }

    override fun newArray(size: Int): Array<GetMarkersV2Params?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(rentalTime)
    out.writeValue(location)
    out.writeValue(radius)
    out.writeValue(licenseTypes)
    out.writeValue(carClassIds)
    out.writeValue(mapContext)
    out.writeValue(limit)
    out.writeValue(filterIds)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetMarkersV2Params> = Creator()
  }
}
