/*
 * Holds a car-sharing reservation summary that can go through Moshi or kotlinx.serialization as
 * JSON, or between Android components as a Parcelable. writeToParcel and
 * CarSharingReservationCreator must agree on field order: id, then each nullable object behind a
 * 0/1 presence int, then progress by enum name. Changing one side without the other misreads every
 * later field.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protobuf.apis.carsharing.car.frontend.v1.Car
import kr.mellevo.protobuf.apis.carsharing.common.frontend.v1.AddressedRentalLocation
import kr.mellevo.protocol.Interval
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/**
 * Carsharing Reservation Summary
 *
 * @property id Reservation ID
 * @property car Car
 * @property interval Duration
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CarSharingReservation(
  val id: String,
  val car: Car? = null,
  val interval: Interval? = null,
  val startPoint: AddressedRentalLocation? = null,
  val endPoint: AddressedRentalLocation? = null,
  val progress: Progress = Progress.PROGRESS_UNSPECIFIED
) : Parcelable {

  /**
   * PROGRESS_UNSPECIFIED is both the constructor default and the constant marked with
   * DefaultEnumValue.
   */
  @KeepClassMembers
  enum class Progress {
    @DefaultEnumValue PROGRESS_UNSPECIFIED,
    RESERVED,
    DRIVING,
    RETURN_DELAYED
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarSharingReservation> = CarSharingReservationCreator()  }

  /**
   * Returns 0 because the parcel carries no file descriptors.
   */
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    // 0 marks null; 1 means the nested object follows, and the creator reads this int to decide
    // whether to read it.
    if (car == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      car.writeToParcel(parcel, flags)
    }
    if (interval == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      interval.writeToParcel(parcel, flags)
    }
    if (startPoint == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      startPoint.writeToParcel(parcel, flags)
    }
    if (endPoint == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      endPoint.writeToParcel(parcel, flags)
    }
    // Progress is stored by name, so renaming a constant makes valueOf throw on parcels written
    // before the rename.
    parcel.writeString(progress.name)
  }

  class CarSharingReservationCreator : Parcelable.Creator<CarSharingReservation> {
    override fun createFromParcel(parcel: Parcel): CarSharingReservation {
      return CarSharingReservation(
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
          null
        } else {
          Car.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          Interval.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          // startPoint and endPoint share one creator, so only their argument order keeps them
          // apart.
          AddressedRentalLocation.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          AddressedRentalLocation.CREATOR.createFromParcel(parcel)
        },
        Progress.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<CarSharingReservation?> {
      return arrayOfNulls(size)
    }

  }
}
