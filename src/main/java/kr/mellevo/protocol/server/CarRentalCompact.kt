/*
 * Holds a compact rental record with its id, state, interval, creation time, way, additional
 * driver, start and end points, car, driving distance, fee, metadata and purchase id, for JSON and
 * Android parcels. Only id and createdAt lack defaults; state and way default to their UNKNOWN
 * constants and the rest default to null.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarRentalCompact(
  val id: String,
  val state: CarRentalState = CarRentalState.UNKNOWN_CAR_RENTAL_STATE,
  val interval: Interval? = null,
  val createdAt: Long,
  val way: Way = Way.UNKNOWN_WAY,
  val additionalDriver: AdditionalDriver? = null,
  val startPoint: AddressedRentalLocation? = null,
  val endPoint: AddressedRentalLocation? = null,
  val car: Car? = null,
  val drivingDistance: Int32Value? = null,
  val drivingFee: DrivingFee? = null,
  val metadata: CarRentalMetadata? = null,
  val purchaseId: StringValue? = null
) : Parcelable {

  class Creator : Parcelable.Creator<CarRentalCompact> {
    /**
     * Reads the thirteen values in the exact order writeToParcel writes them. createdAt comes back
     * boxed and is unboxed by the Long cast, and only the nullable fields tolerate a null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarRentalCompact {
      // The class loader lets readValue resolve the classes of the nested values it must rebuild.
      val loader = CarRentalCompact::class.java.classLoader
      return CarRentalCompact(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as CarRentalState,
        parcel.readValue(loader) as Interval?,
        parcel.readValue(loader) as Long,
        parcel.readValue(loader) as Way,
        parcel.readValue(loader) as AdditionalDriver?,
        parcel.readValue(loader) as AddressedRentalLocation?,
        parcel.readValue(loader) as AddressedRentalLocation?,
        parcel.readValue(loader) as Car?,
        parcel.readValue(loader) as Int32Value?,
        parcel.readValue(loader) as DrivingFee?,
        parcel.readValue(loader) as CarRentalMetadata?,
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<CarRentalCompact?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Write order is the parcel format; a new field must be added at the same position in
   * createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(state)
    out.writeValue(interval)
    out.writeValue(createdAt)
    out.writeValue(way)
    out.writeValue(additionalDriver)
    out.writeValue(startPoint)
    out.writeValue(endPoint)
    out.writeValue(car)
    out.writeValue(drivingDistance)
    out.writeValue(drivingFee)
    out.writeValue(metadata)
    out.writeValue(purchaseId)
  }

  /**
   * A static CREATOR field, as Parcelable requires.
   */
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarRentalCompact> = Creator()
  }
}

