/*
 * Carries a bike's serial number, model, mileage text, ride start time, ride id, two status enums
 * and an optional message and location as one immutable value. writeToParcel and
 * CREATOR.createFromParcel form a matched pair: the reader consumes values in exactly the order
 * the writer emits them, so adding or reordering a field means changing both together.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import app.annotate.DefaultEnumValue

import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetJaltaLixInfoResult(
  val serialNumber: String,
  val model: String,
  val availableMileage: String,
  val startedAt: Long,
  val ridingId: String,
  val jaltaLixStatus: JaltaLixStatus = JaltaLixStatus.values()[0],
  val bikeStatus: BikeStatus = BikeStatus.values()[0],
  val ridingStreamMessage: StringValue? = null,
  val location: Location? = null,
) : Parcelable {

  @KeepClassMembers
  enum class JaltaLixStatus {
    @DefaultEnumValue UNKNOWN_RIDING_STATUS,
    RIDE,
    PAUSE,
  }

  @KeepClassMembers
  enum class BikeStatus {
    @DefaultEnumValue UNKNOWN_BIKE_STATUS,
    RIDE_NORMAL,
    RIDE_WEAK_GPS,
    RIDE_IN_MOVING,
    RIDE_OUT_RETURN_AREA,
    PAUSE_NORMAL,
    PAUSE_WEAK_GPS,
    PAUSE_OUT_RETURN_AREA,
    PAUSE_IN_MOVING,
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(serialNumber)
    out.writeString(model)
    out.writeString(availableMileage)
    out.writeLong(startedAt)
    out.writeString(ridingId)
    // Enums travel as their names, so createFromParcel's valueOf throws IllegalArgumentException
    // for any name missing from the current enum, including a renamed constant.
    out.writeString(jaltaLixStatus.name)
    out.writeString(bikeStatus.name)

    // An int flag, 0 for null and 1 for present, goes before each optional object, and the reader
    // branches on that flag.
    if (ridingStreamMessage == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      ridingStreamMessage.writeToParcel(out, flags)
    }

    if (location == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      location.writeToParcel(out, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GetJaltaLixInfoResult> {
      override fun createFromParcel(parcel: Parcel): GetJaltaLixInfoResult = GetJaltaLixInfoResult(
        serialNumber = parcel.readString()!!,
        model = parcel.readString()!!,
        availableMileage = parcel.readString()!!,
        startedAt = parcel.readLong(),
        ridingId = parcel.readString()!!,
        jaltaLixStatus = JaltaLixStatus.valueOf(parcel.readString()!!),
        bikeStatus = BikeStatus.valueOf(parcel.readString()!!),
        ridingStreamMessage = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int)
        = arrayOfNulls<GetJaltaLixInfoResult>(size)
    }
  }
}
