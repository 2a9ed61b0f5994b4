/*
 * Describes a banner with an id, an image URL, a link and an optional list of texts, exposed to
 * JSON and carried through Android parcels field by field.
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
data class BannerAd(
  val id: String,
  val imageUrl: String,
  val link: String,
  val texts: List<BannerText>? = null
) : Parcelable {

  /**
   * An alias of link with no backing field, so it is never parcelled separately.
   */
  val linkUrl: String get() = link

  class Creator : Parcelable.Creator<BannerAd> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): BannerAd {
      val loader = BannerAd::class.java.classLoader
      return BannerAd(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as List<BannerText>?
      )
    }

    override fun newArray(size: Int): Array<BannerAd?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Field order must match createFromParcel. A null texts is written and read back as null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(imageUrl)
    out.writeValue(link)
    out.writeValue(texts)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<BannerAd> = Creator()
  }
}
