/*
 * Holds a named car segment with its list of CarClass entries, and can travel as JSON (Moshi or
 * kotlinx.serialization) or through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must stay mirror images: the name string, then a count, then each CarClass written inline by its
 * own writeToParcel and read back through CarClass.CREATOR.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.CarClass

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CarSegment(
  val segmentName: String,
  val carClasses: List<CarClass> = emptyList()
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.segmentName)
    // Size first, then each element written directly without a null marker
    parcel.writeInt(this.carClasses.size)
    for (carClass in this.carClasses) {
      carClass.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarSegment> = object : Parcelable.Creator<CarSegment> {
      override fun createFromParcel(parcel: Parcel): CarSegment {
        // The read order must match writeToParcel exactly, and the !! throws if the parcel held a
        // null name.
        val segmentName = parcel.readString()!!
        val size = parcel.readInt()
        // A zero count yields an empty list, while a negative count makes this ArrayList
        // constructor throw.
        val carClasses = ArrayList<CarClass>(size)
        var index = 0
        while (index != size) {
          carClasses.add(CarClass.CREATOR.createFromParcel(parcel))
          index++
        }
        return CarSegment(
          segmentName = segmentName,
          carClasses = carClasses
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<CarSegment?>(size)
    }
  }
}
