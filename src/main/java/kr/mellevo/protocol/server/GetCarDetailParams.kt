/*
 * Carries one required car id as request parameters and can be moved through kotlinx
 * serialization, Moshi and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCarDetailParams(
  val carId: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(carId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetCarDetailParams> = object : Parcelable.Creator<GetCarDetailParams> {
      override fun createFromParcel(source: Parcel): GetCarDetailParams {
        return GetCarDetailParams(
          carId = source.readString()!!,
        )
      }

      override fun newArray(size: Int): Array<GetCarDetailParams?> {
        return arrayOfNulls(size)
      }
    }
  }
}
