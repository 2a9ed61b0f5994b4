/*
 * Carries a width and height over Android parcels and JSON. Moshi finds SizeJsonAdapter by its
 * name through @JsonClass, and Creator rebuilds a Size from what writeToParcel wrote.
 */
package kr.mellevo.protocol.config.app

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Size(
  val width: Int,
  val height: Int
) : Parcelable {

  class Creator : Parcelable.Creator<Size> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Size {
      val loader = Size::class.java.classLoader
      return Size(
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Int
      )
    }

    override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Width goes first, then height. createFromParcel reads in this same order, so the two must
   * change together.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(width)
    out.writeValue(height)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Size> = Creator()
  }
}
