/*
 * Carries the rental id for a redispatch lookup; Moshi generates its JSON adapter, and the
 * Parcelable members write and read that single string when it is passed through Android parcels.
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
public data class GetDeliveryCarForRedispatchParams(
  public val carRentalId: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(carRentalId)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetDeliveryCarForRedispatchParams> = object :
        Parcelable.Creator<GetDeliveryCarForRedispatchParams> {
      // Reads back the one string writeToParcel wrote; a null read fails the !! assertion.
      public override fun createFromParcel(parcel: Parcel): GetDeliveryCarForRedispatchParams =
          GetDeliveryCarForRedispatchParams(parcel.readString()!!)

      public override fun newArray(size: Int): Array<GetDeliveryCarForRedispatchParams?> =
          arrayOfNulls(size)
    }
  }
}
