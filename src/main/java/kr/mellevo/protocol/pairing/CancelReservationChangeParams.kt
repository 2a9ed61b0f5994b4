/*
 * Carries one reservationChangeId string across Android parcels. The nested Creator rebuilds it
 * from the single value writeToParcel stores, and the static CREATOR field is where the parcel
 * framework looks to unparcel the class.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CancelReservationChangeParams(
  val reservationChangeId: String
) : Parcelable {

  class Creator : Parcelable.Creator<CancelReservationChangeParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CancelReservationChangeParams {
      val loader = CancelReservationChangeParams::class.java.classLoader
      // readValue returns Any?, so the cast throws if the stored value is null or not a String.
      return CancelReservationChangeParams(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<CancelReservationChangeParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(reservationChangeId)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CancelReservationChangeParams> = Creator()
  }
}

