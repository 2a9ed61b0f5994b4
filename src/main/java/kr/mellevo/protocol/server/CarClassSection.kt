/*
 * Groups an optional header, a list of car classes and a rental option, each with a default, and
 * moves them through JSON and Android parcels.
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
data class CarClassSection(
  val header: CarClassSectionHeader? = null,
  val carClasses: List<CarClass> = emptyList(),
  val rentalOption: CarRentalOption = CarRentalOption.UNKNOWN_DELIVERY_OPTION
) : Parcelable {

  class Creator : Parcelable.Creator<CarClassSection> {
    /**
     * Reads back header, carClasses and rentalOption in the order they were written. As the casts
     * show, only header may come back null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarClassSection {
      val loader = CarClassSection::class.java.classLoader
      return CarClassSection(
        parcel.readValue(loader) as CarClassSectionHeader?,
        parcel.readValue(loader) as List<CarClass>,
        parcel.readValue(loader) as CarRentalOption
      )
    }

    override fun newArray(size: Int): Array<CarClassSection?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * This order is the parcel layout that the Creator reads.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(header)
    out.writeValue(carClasses)
    out.writeValue(rentalOption)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarClassSection> = Creator()
  }
}

