/*
 * Reservation is a data class of twelve fields, ranging from the id and title to the car,
 * interval, members, timestamps and states. It is parcelled by writing each field in declaration
 * order with writeValue and rebuilt by the Creator, which reads the same twelve slots in the same
 * order. Nullable fields travel as null values and are cast back to nullable types. State and
 * PaymentState each declare a single constant, which is also the constructor default for the
 * matching field.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import app.annotate.DefaultEnumValue
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Reservation(
  val id: String,
  val title: String,
  val car: Car? = null,
  val interval: Interval? = null,
  val state: Reservation.State = Reservation.State.UNKNOWN_STATE,
  val location: ReservationLocation? = null,
  val owner: Member? = null,
  val guest: Member? = null,
  val createdAt: Long,
  val returnedAt: Int64Value? = null,
  val insuranceId: String,
  val paymentState: Reservation.PaymentState = Reservation.PaymentState.UNKNOWN_PAYMENT_STATE
) : Parcelable {

  class Creator : Parcelable.Creator<Reservation> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Reservation {
      val loader = Reservation::class.java.classLoader
      // Each cast assumes the slot holds the type written at the same position in writeToParcel,
      // so a new field must be added at the same place on both sides.
      return Reservation(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Car?,
        parcel.readValue(loader) as Interval?,
        parcel.readValue(loader) as Reservation.State,
        parcel.readValue(loader) as ReservationLocation?,
        parcel.readValue(loader) as Member?,
        parcel.readValue(loader) as Member?,
        parcel.readValue(loader) as Long,
        parcel.readValue(loader) as Int64Value?,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Reservation.PaymentState
      )
    }

    override fun newArray(size: Int): Array<Reservation?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(title)
    out.writeValue(car)
    out.writeValue(interval)
    out.writeValue(state)
    out.writeValue(location)
    out.writeValue(owner)
    out.writeValue(guest)
    // createdAt is boxed to Long here and cast back to Long on reading.
    out.writeValue(createdAt)
    out.writeValue(returnedAt)
    out.writeValue(insuranceId)
    out.writeValue(paymentState)
  }

  @KeepClassMembers
  enum class State {
    @DefaultEnumValue
    UNKNOWN_STATE,
  }

  @KeepClassMembers
  enum class PaymentState {
    @DefaultEnumValue
    UNKNOWN_PAYMENT_STATE,
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Reservation> = Creator()
  }
}

