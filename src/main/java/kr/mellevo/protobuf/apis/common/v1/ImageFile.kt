/*
 * An image reference holding only its url. It is parcelled with writeValue and readValue and
 * annotated for kotlinx, Moshi and the shrinker.
 */
package kr.mellevo.protobuf.apis.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ImageFile(
  val url: String
) : Parcelable {

  class Creator : Parcelable.Creator<ImageFile> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ImageFile {
      // The cast is non-null, so a parcel holding a null url fails here.
      val loader = ImageFile::class.java.classLoader
      return ImageFile(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<ImageFile?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * This single write must match the single read in createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(url)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ImageFile> = Creator()
  }
}
