/*
 * Pairs a marker's type string with an optional image file and a list of action images. It works
 * with JSON and as a Parcelable that writes and reads its three values in declaration order.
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
data class MarkerImage(
  val type: String,
  val image: MarkerImageFile? = null,
  val actionImages: List<MarkerActionImage> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<MarkerImage> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MarkerImage {
      val loader = MarkerImage::class.java.classLoader
      // actionImages is cast as non-null, which holds for parcels written by writeToParcel because
      // the constructor never stores a null list. image may come back null.
      return MarkerImage(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as MarkerImageFile?,
        parcel.readValue(loader) as List<MarkerActionImage>
      )
    }

    override fun newArray(size: Int): Array<MarkerImage?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(type)
    out.writeValue(image)
    out.writeValue(actionImages)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MarkerImage> = Creator()
  }
}

