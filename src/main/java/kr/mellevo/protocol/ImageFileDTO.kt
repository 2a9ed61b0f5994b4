/*
 * Holds an image's url, which has no default and must be given, and carries it through Parcels and
 * JSON. writeToParcel writes the url with writeValue, and the Creator reads it back with readValue
 * and casts it to String.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ImageFileDTO(
  val url: String
) : Parcelable {

  class Creator : Parcelable.Creator<ImageFileDTO> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ImageFileDTO {
      val loader = ImageFileDTO::class.java.classLoader
      return ImageFileDTO(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<ImageFileDTO?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(url)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ImageFileDTO> = Creator()
  }
}
