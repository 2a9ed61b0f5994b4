/*
 * Carries the single reservationChangeId of a reservation change to reject, and lets it travel as
 * JSON or inside an Android Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
public data class RejectReservationChangeParams(
  public val reservationChangeId: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(reservationChangeId)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RejectReservationChangeParams> = object :
        Parcelable.Creator<RejectReservationChangeParams> {
      // Reads back the one string that writeToParcel wrote; the !! throws if the parcel holds null
      // at that position.
      override fun createFromParcel(parcel: Parcel): RejectReservationChangeParams =
          RejectReservationChangeParams(parcel.readString()!!)

      override fun newArray(size: Int): Array<RejectReservationChangeParams?> = arrayOfNulls(size)
    }
  }
}
