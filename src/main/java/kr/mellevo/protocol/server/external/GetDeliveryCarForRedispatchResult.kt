/*
 * Holds the reservation and car ids returned for a redispatch lookup, serializable through Moshi
 * and Android parcels.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class GetDeliveryCarForRedispatchResult(
  public val reservationId: String,
  public val carId: String
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Fields are written in declaration order, reservationId then carId; createFromParcel reads them
   * in that same order, so reordering either side swaps the values.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(reservationId)
    out.writeString(carId)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetDeliveryCarForRedispatchResult> = object :
        Parcelable.Creator<GetDeliveryCarForRedispatchResult> {
      // A null string in the parcel fails the !! assertion.
      public override fun createFromParcel(parcel: Parcel): GetDeliveryCarForRedispatchResult =
          GetDeliveryCarForRedispatchResult(parcel.readString()!!, parcel.readString()!!)

      public override fun newArray(size: Int): Array<GetDeliveryCarForRedispatchResult?> =
          arrayOfNulls(size)
    }
  }
}
