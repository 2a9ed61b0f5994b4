/*
 * Carries an optional Interval and a required carRentalId, and makes them both JSON-serializable
 * and Parcelable. In the Parcel format, a presence flag comes first, then the Interval when
 * present, then the id.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PreviewEditCarRentalParams(
    val interval: Interval? = null,
    val carRentalId: String,
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PreviewEditCarRentalParams> = Creator()
  }

  class Creator : Parcelable.Creator<PreviewEditCarRentalParams> {
    @Suppress("SyntheticAccessor")
    override fun createFromParcel(parcel: Parcel): PreviewEditCarRentalParams {
      // Reads in the same order that writeToParcel writes; a flag of 0 means no Interval follows.
      val interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel)
      // Throws NullPointerException if the parcel holds a null string at this position.
      val carRentalId = parcel.readString()!!
      return PreviewEditCarRentalParams(
          interval = interval,
          carRentalId = carRentalId,
      )
    }
    override fun newArray(size: Int) = arrayOfNulls<PreviewEditCarRentalParams>(size)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    val interval = interval
    // The 0/1 flag tells createFromParcel whether Interval data follows, so both sides must keep
    // this order.
    if (interval == null) {
      writeInt(0)
    } else {
      writeInt(1)
      interval.writeToParcel(dest, flags)
    }
    writeString(carRentalId)
  }
}
