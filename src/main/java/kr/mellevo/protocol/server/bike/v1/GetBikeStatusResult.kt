/*
 * Holds one required BikeStatusZoomLevel made of seven Double values: default, min, max,
 * serviceGroup, clusterTap, servicePinTap and bikeTap. The outer class parcels the nested object
 * with writeValue, so it goes through BikeStatusZoomLevel's own writeToParcel and is rebuilt
 * through its CREATOR. A nested value cannot be null because zoom is non-null.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetBikeStatusResult(
  val zoom: GetBikeStatusResult.BikeStatusZoomLevel
) : Parcelable {

  class Creator : Parcelable.Creator<GetBikeStatusResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetBikeStatusResult {
      val loader = GetBikeStatusResult::class.java.classLoader
      return GetBikeStatusResult(
        parcel.readValue(loader) as GetBikeStatusResult.BikeStatusZoomLevel
      )
    }

    override fun newArray(size: Int): Array<GetBikeStatusResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(zoom)
  }

  @KeepClassMembers
  @Serializable
  @JsonClass(generateAdapter = true)
  data class BikeStatusZoomLevel(
    val default: Double,
    val min: Double,
    val max: Double,
    val serviceGroup: Double,
    val clusterTap: Double,
    val servicePinTap: Double,
    val bikeTap: Double
  ) : Parcelable {

    class Creator : Parcelable.Creator<BikeStatusZoomLevel> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): BikeStatusZoomLevel {
        val loader = BikeStatusZoomLevel::class.java.classLoader
        // All seven values are Doubles, so only their order ties each one to its field. If
        // writeToParcel put max before min while this read kept min first, the two would swap
        // silently. writeValue boxes each value, and each cast unboxes it.
        return BikeStatusZoomLevel(
          parcel.readValue(loader) as Double,
          parcel.readValue(loader) as Double,
          parcel.readValue(loader) as Double,
          parcel.readValue(loader) as Double,
          parcel.readValue(loader) as Double,
          parcel.readValue(loader) as Double,
          parcel.readValue(loader) as Double
        )
      }

      override fun newArray(size: Int): Array<BikeStatusZoomLevel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      // This write order must match the constructor argument order in Creator.
      out.writeValue(default)
      out.writeValue(min)
      out.writeValue(max)
      out.writeValue(serviceGroup)
      out.writeValue(clusterTap)
      out.writeValue(servicePinTap)
      out.writeValue(bikeTap)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<BikeStatusZoomLevel> = Creator()
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetBikeStatusResult> = Creator()
  }
}
