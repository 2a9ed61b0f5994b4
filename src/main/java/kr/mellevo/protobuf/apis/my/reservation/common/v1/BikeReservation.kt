/*
 * Holds a bike reservation, made of an optional Bike and a deepLink string, and carries it through
 * Android Parcels and JSON. Each Parcelable writes its fields with writeValue in declaration
 * order, and its Creator reads them back with readValue in the same order, so the two sides must
 * change together. When the outer class writes its bike, writeValue stores it as a Parcelable, and
 * reading rebuilds it through Bike's own CREATOR.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protobuf.apis.common.v1.ImageFile
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class BikeReservation(
  val bike: BikeReservation.Bike? = null,
  val deepLink: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<BikeReservation> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): BikeReservation {
      // The class loader is passed to readValue so a stored Parcelable such as Bike can be
      // resolved by its class name when it is rebuilt.
      val loader = BikeReservation::class.java.classLoader
      // The reads follow writeToParcel's order, bike then deepLink; reading in any other order
      // would make a cast throw ClassCastException.
      return BikeReservation(
        parcel.readValue(loader) as BikeReservation.Bike?,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<BikeReservation?> = arrayOfNulls(size)
  }

  /**
   * Returns zero because no written value carries a file descriptor.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(bike)
    out.writeValue(deepLink)
  }

  @KeepClassMembers
  @Serializable
  @JsonClass(generateAdapter = true)
  data class Bike(
    val serial: String,
    val model: String,
    val image: ImageFile? = null
  ) : Parcelable {

    class Creator : Parcelable.Creator<Bike> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): Bike {
        val loader = Bike::class.java.classLoader
        // Reads serial, model and image in the order writeToParcel wrote them; serial and model
        // are both Strings, so swapping them on one side would not raise an error.
        return Bike(
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as ImageFile?
        )
      }

      override fun newArray(size: Int): Array<Bike?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeValue(serial)
      out.writeValue(model)
      out.writeValue(image)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Bike> = Creator()
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<BikeReservation> = Creator()
  }
}
