/*
 * A car with its optional class. It is parcelled field by field with writeValue and read back in
 * the same order with readValue and this class's loader. It is also marked for kotlinx and Moshi
 * serialization and kept from shrinking.
 */
package kr.mellevo.protobuf.apis.carsharing.car.frontend.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Car(
  val id: String,
  val name: String,
  val carNumber: String,
  val carClass: CarClass? = null
) : Parcelable {

  class Creator : Parcelable.Creator<Car> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Car {
      // The loader lets readValue rebuild the nested CarClass from the class name that writeValue
      // stored with it.
      val loader = Car::class.java.classLoader
      return Car(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as CarClass?
      )
    }

    override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The writes must stay in the same order as the reads in createFromParcel. writeValue also
   * records a null carClass, so a car without a class comes back with null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(carNumber)
    out.writeValue(carClass)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Car> = Creator()
  }
}

