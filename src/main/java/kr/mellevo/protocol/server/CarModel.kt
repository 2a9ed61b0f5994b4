/*
 * Holds a car model name with its list of compact car classes, serialisable both as JSON and as an
 * Android Parcel; writeToParcel and Creator must handle the fields in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CarModel(
  val carModel: String,
  val carClasses: List<CarClassCompact> = emptyList(),
) : Parcelable {

  /**
   * The layout is the name, then the class count, then each class written by its own
   * writeToParcel, which createFromParcel reads back in that order.
   */
  override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
    writeString(carModel)
    writeInt(carClasses.size)
    for (carClass in carClasses) {
      carClass.writeToParcel(this, flags)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<CarModel> {
    override fun createFromParcel(parcel: Parcel): CarModel {
      val carModel = parcel.readString()
      val size = parcel.readInt()
      // A negative count read from the parcel makes this constructor throw; carModel!! below fails
      // if the name was written as null.
      val carClasses = ArrayList<CarClassCompact>(size)
      var index = 0
      while (index != size) {
        carClasses.add(CarClassCompact.CREATOR.createFromParcel(parcel))
        index++
      }
      return CarModel(carModel!!, carClasses)
    }

    override fun newArray(size: Int): Array<CarModel?> = arrayOfNulls(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<CarModel> = Creator()
  }
}
