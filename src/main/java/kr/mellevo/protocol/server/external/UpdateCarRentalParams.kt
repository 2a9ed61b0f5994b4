/*
 * Carries the arguments for updating a car rental: a required id plus an optional interval and
 * itinerary block. It can be sent through parcels, Moshi or kotlinx serialization. writeToParcel
 * and createFromParcel must use the same field order: the id, then a presence flag followed by the
 * body for each optional value.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class UpdateCarRentalParams(
  val carRentalId: String,
  val interval: Interval? = null,
  val block: Itinerary.Block? = null,
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.carRentalId)
    // A 0 flag marks a null interval and 1 a present one; the reader treats any nonzero flag as
    // present.
    if (this.interval == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.interval .writeToParcel(dest, flags)
    }
    if (this.block == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.block .writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateCarRentalParams> = Creator()
  }

  class Creator : Parcelable.Creator<UpdateCarRentalParams> {
    override fun createFromParcel(source: Parcel): UpdateCarRentalParams = UpdateCarRentalParams(
      source.readString()!!,
      when(source.readInt()) {
        0 -> null
        else -> Interval .CREATOR .createFromParcel(source)
      },
      when(source.readInt()) {
        0 -> null
        else -> Itinerary.Block .CREATOR .createFromParcel(source)
      },
    )

    override fun newArray(size: Int) = arrayOfNulls<UpdateCarRentalParams?>(size)
  }
}
