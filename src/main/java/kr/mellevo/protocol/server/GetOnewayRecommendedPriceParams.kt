/*
 * Carries an optional start point, an optional end point, a service type and an optional interval,
 * and can be serialized through Moshi, kotlinx.serialization and Android's Parcel. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@kotlinx.serialization.Serializable
data class GetOnewayRecommendedPriceParams(
  val startPoint: RentalLocation? = null,
  val endPoint: RentalLocation? = null,
  val serviceType: ServiceType = ServiceType.values()[0],
  val interval: Interval? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Before each nullable field goes a presence flag: a null startPoint writes only 0, a set one
   * writes 1 followed by its own data. serviceType is written as its enum name.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (startPoint == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      startPoint.writeToParcel(out, flags)
    }
    if (endPoint == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      endPoint.writeToParcel(out, flags)
    }
    out.writeString(serviceType.name)
    if (interval == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      interval.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<GetOnewayRecommendedPriceParams> {
    /**
     * Reads in the exact order writeToParcel wrote. An enum name that ServiceType does not know
     * makes valueOf throw IllegalArgumentException, and a null string fails the !! check.
     */
    override fun createFromParcel(parcel: Parcel) = GetOnewayRecommendedPriceParams(
      startPoint = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
      endPoint = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
      serviceType = ServiceType.valueOf(parcel.readString()!!),
      interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<GetOnewayRecommendedPriceParams>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetOnewayRecommendedPriceParams> = Creator()
  }
}
