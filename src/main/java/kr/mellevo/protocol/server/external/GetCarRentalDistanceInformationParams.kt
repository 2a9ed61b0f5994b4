/*
 * Holds the rental ID for a distance-information request and makes it Parcelable so it can be
 * passed between Android components; it is also annotated for Moshi and kotlinx serialization.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetCarRentalDistanceInformationParams(
  val carRentalId: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(carRentalId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetCarRentalDistanceInformationParams> = object :
        Parcelable.Creator<GetCarRentalDistanceInformationParams> {
      override fun createFromParcel(parcel: Parcel) = GetCarRentalDistanceInformationParams(
          carRentalId = parcel.readString()!!
      )

      override fun newArray(size: Int) = Array<GetCarRentalDistanceInformationParams?>(size) { null }
    }
  }
}
