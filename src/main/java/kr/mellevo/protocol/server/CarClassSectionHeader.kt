/*
 * Holds a section header's title, description and URL, each defaulting to an empty string, for
 * JSON and Android parcels.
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
data class CarClassSectionHeader(
  val title: String = "",
  val description: String = "",
  val url: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<CarClassSectionHeader> {
    /**
     * Rebuilds the three strings by position. The non-null casts depend on writeToParcel, which
     * writes the non-null fields in the same order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarClassSectionHeader {
      val loader = CarClassSectionHeader::class.java.classLoader
      return CarClassSectionHeader(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<CarClassSectionHeader?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(title)
    out.writeValue(description)
    out.writeValue(url)
  }

  /**
   * Exposed as a static field, as Android's Parcelable contract expects.
   */
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarClassSectionHeader> = Creator()
  }
}
