/*
 * Request parameters for rejecting a reservation extension, carrying only the change id, with a
 * hand-written Parcelable implementation so it can be passed through Android Parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 예약 연장 요청 거절 api 요청 parameter 객체
 * @property reservationChangeId 연장 요청 id
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class RejectReservationExtensionParams(val reservationChangeId: String) : Parcelable {
  override fun describeContents(): Int = 0
  /**
   * Only the id string is written, and createFromParcel must read it back in the same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
    writeString(reservationChangeId)
  }

  public class Creator : Parcelable.Creator<RejectReservationExtensionParams> {
    override fun createFromParcel(parcel: Parcel): RejectReservationExtensionParams =
        with(parcel) {
      RejectReservationExtensionParams(
          reservationChangeId = readString()!!
      )
    }

    override fun newArray(size: Int): Array<RejectReservationExtensionParams?> =
        arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RejectReservationExtensionParams> = Creator()
  }
}
