/*
 * Snapshot of a car's location, engine, door, lock and light flags plus its creation time, passed
 * between Android components as a Parcelable. Each property is written with writeValue and read
 * back with readValue in the same order, so both lists must change together.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarState(
  val location: Location? = null,
  val engineOn: Boolean,
  val doorOpen: Boolean,
  val doorLock: Boolean,
  val lightOn: Boolean,
  val createdAt: Long
) : Parcelable {

  class Creator : Parcelable.Creator<CarState> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarState {
      val loader = CarState::class.java.classLoader
      // location alone uses a nullable cast, because writeValue records a null location as a null
      // entry. The Boolean and Long casts need non-null values, as the constructor requires.
      return CarState(
        parcel.readValue(loader) as Location?,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Long
      )
    }

    override fun newArray(size: Int): Array<CarState?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(location)
    out.writeValue(engineOn)
    out.writeValue(doorOpen)
    out.writeValue(doorLock)
    out.writeValue(lightOn)
    out.writeValue(createdAt)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarState> = Creator()
  }
}

