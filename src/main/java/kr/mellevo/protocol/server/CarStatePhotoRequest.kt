/*
 * Holds a photo request with a required fileKey and type and a description that defaults to empty,
 * and parcels the three strings in declaration order.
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
data class CarStatePhotoRequest(
  val fileKey: String,
  val type: String,
  val description: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<CarStatePhotoRequest> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarStatePhotoRequest {
      val loader = CarStatePhotoRequest::class.java.classLoader
      return CarStatePhotoRequest(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<CarStatePhotoRequest?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * All three values are strings, so any change of order here or in Creator goes unnoticed by the
   * casts and shuffles the values instead.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(fileKey)
    out.writeValue(type)
    out.writeValue(description)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarStatePhotoRequest> = Creator()
  }
}
