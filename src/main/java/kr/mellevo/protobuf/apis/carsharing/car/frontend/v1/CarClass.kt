package kr.mellevo.protobuf.apis.carsharing.car.frontend.v1

import android.os.Parcel
import android.os.Parcelable
import app.fueltype.FuelType
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protobuf.apis.carsharing.car.common.v1.CarModel
import kr.mellevo.protobuf.apis.common.v1.ImageFile
import proguard.annotation.KeepClassMembers

/**
 * A car class with its optional model and image and its power source, which defaults to GASOLINE
 * when left out. Like Car, it is parcelled with writeValue and readValue in one fixed order and is
 * annotated for kotlinx, Moshi and the shrinker.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarClass(
  val id: String,
  val name: String,
  val carModel: CarModel? = null,
  val powerSource: FuelType = FuelType.GASOLINE,
  val image: ImageFile? = null
) : Parcelable {

  class Creator : Parcelable.Creator<CarClass> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarClass {
      // The loader is used to resolve the nested CarModel, FuelType and ImageFile values that
      // readValue rebuilds from the stream.
      val loader = CarClass::class.java.classLoader
      return CarClass(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as CarModel?,
        parcel.readValue(loader) as FuelType,
        parcel.readValue(loader) as ImageFile?
      )
    }

    override fun newArray(size: Int): Array<CarClass?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The order must match createFromParcel: id, name, carModel, powerSource, image. Swapping two
   * writes would make the casts there fail or assign values to the wrong fields. powerSource is
   * read back with a non-null cast.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(carModel)
    out.writeValue(powerSource)
    out.writeValue(image)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarClass> = Creator()
  }
}

