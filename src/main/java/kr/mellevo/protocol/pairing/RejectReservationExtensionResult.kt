/*
 * Response for rejecting a reservation extension, holding an optional ReservationChange. It
 * carries its own Parcelable implementation so it can be passed through Android Parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 예약 연장 요청 거절 api 요청 api 응답 객체
 * @property reservationChange 예약 연장 객체
 *
 * @constructor Create empty Reject reservation extension result
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class RejectReservationExtensionResult(val reservationChange: ReservationChange? = null) :
    Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
    // A leading int flag records presence: null writes just 0, while a value writes 1 followed by
    // the ReservationChange's own parcel data.
    if (reservationChange == null) {
      writeInt(0)
    } else {
      writeInt(1)
      reservationChange.writeToParcel(out, flags)
    }
  }

  public class Creator : Parcelable.Creator<RejectReservationExtensionResult> {
    override fun createFromParcel(parcel: Parcel): RejectReservationExtensionResult = with(parcel) {
      RejectReservationExtensionResult(
          reservationChange = if (readInt() == 0) null else ReservationChange.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<RejectReservationExtensionResult?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RejectReservationExtensionResult> = Creator()
  }
}
