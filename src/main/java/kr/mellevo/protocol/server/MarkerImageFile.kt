/*
 * Holds an image URL with its width and height, all required, and moves them through a Parcel as
 * three values in a fixed order.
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
data class MarkerImageFile(
  val url: String,
  val width: Int,
  val height: Int
) : Parcelable {

  class Creator : Parcelable.Creator<MarkerImageFile> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MarkerImageFile {
      val loader = MarkerImageFile::class.java.classLoader
      // width and height come back as boxed Int values. If the order were swapped, the String url
      // would be cast to Int and throw ClassCastException.
      return MarkerImageFile(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Int
      )
    }

    override fun newArray(size: Int): Array<MarkerImageFile?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(url)
    out.writeValue(width)
    out.writeValue(height)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MarkerImageFile> = Creator()
  }
}

