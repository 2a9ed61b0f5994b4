/*
 * Declares ReservationView, a Parcelable and JSON-serializable class with no properties, along
 * with its Progress states. Its parcel form is one int that the creator reads and discards, so
 * both sides must keep that single value in step.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import app.annotate.DefaultEnumValue

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Suppress("Unused")
class ReservationView(
): Parcelable {
  @KeepClassMembers
  enum class Progress {
    @DefaultEnumValue
    UNKNOWN_PROGRESS,
    REQUESTED, // 대여 요청
    PAYMENT_REQUESTED, // 결제 요청
    APPROVED, // 대여 수락
    CHANGE_REQUESTED,
    REJECTED, // 대여 미동의
    DRIVING, // 주행 중
    RETURN_DELAYED, // 반납 지연
    COMPLETED, // 반납 완료
    CANCELED, // 대여 취소
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<ReservationView> {

      override fun createFromParcel(parcel: Parcel): ReservationView {
        // Consumes the int written by writeToParcel, so that later reads from the same parcel
        // start at the right place.
        parcel.readInt()
        return ReservationView(
        )
      }

      override fun newArray(size: Int): Array<ReservationView?> {
        return arrayOfNulls(size)
      }
    }
  }
}
