/*
 * Holds the outcome of rejecting a reservation change, an optional ReservationChange, and moves it
 * through JSON or an Android Parcel.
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
public data class RejectReservationChangeResult(
  public val reservationChange: ReservationChange? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * A presence flag comes before the payload: 0 means null, and 1 means a ReservationChange
   * follows, written by its own writeToParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (reservationChange == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      reservationChange.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RejectReservationChangeResult> = object :
        Parcelable.Creator<RejectReservationChangeResult> {
      // Must read in the same order as writeToParcel: the flag first, then, only when it is
      // nonzero, the ReservationChange through its CREATOR.
      override fun createFromParcel(parcel: Parcel): RejectReservationChangeResult =
          RejectReservationChangeResult(if (parcel.readInt() == 0) null else
          ReservationChange.CREATOR.createFromParcel(parcel))

      override fun newArray(size: Int): Array<RejectReservationChangeResult?> = arrayOfNulls(size)
    }
  }
}
