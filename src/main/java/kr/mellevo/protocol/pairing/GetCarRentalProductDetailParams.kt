/*
 * Carries the car id needed to request a car rental product's details. It can be parcelled as a
 * single string, or serialized through Moshi or kotlinx.serialization.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @KeepClassMembers @Serializable
data class GetCarRentalProductDetailParams(
  val carId: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(carId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetCarRentalProductDetailParams> = object :
        Parcelable.Creator<GetCarRentalProductDetailParams> {
      override fun createFromParcel(source: Parcel): GetCarRentalProductDetailParams {
        return GetCarRentalProductDetailParams(
          carId = source.readString()!!,
        )
      }

      override fun newArray(size: Int): Array<GetCarRentalProductDetailParams?> =
          arrayOfNulls(size)
    }
  }
}
