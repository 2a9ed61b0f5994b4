/*
 * Wraps a list of CarStateGroup, empty by default, and parcels it as a single value.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarStateReport(
  val groups: List<CarStateGroup> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<CarStateReport> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarStateReport {
      val loader = CarStateReport::class.java.classLoader
      return CarStateReport(
        parcel.readValue(loader) as List<CarStateGroup>
      )
    }

    override fun newArray(size: Int): Array<CarStateReport?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // writeValue stores the list as a whole, so each element must be of a type Parcel can write.
    // createFromParcel casts the read value back without checking element types.
    out.writeValue(groups)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarStateReport> = Creator()
  }
}

