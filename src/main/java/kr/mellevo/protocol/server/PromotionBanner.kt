/*
 * Describes a promotional banner by type, title, image and deep link, all with defaults. It is
 * Parcelable: it writes the four values in constructor order and reads them back in that order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class PromotionBanner(
  val type: PromotionBanner.Type = PromotionBanner.Type.UNKNOWN_TYPE,
  val title: String = "",
  val image: String = "",
  val deepLink: String = ""
) : Parcelable {

  /**
   * UNKNOWN_TYPE is both the marked default and the constructor default for the type field.
   */
  @KeepClassMembers
  enum class Type {
    @DefaultEnumValue
    UNKNOWN_TYPE,
    MAIN_MAP_FULL_BANNER,
    MAIN_MAP_HALF_BANNER,
    BIKE_MAP_FULL_BANNER,
  }

  class Creator : Parcelable.Creator<PromotionBanner> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PromotionBanner {
      val loader = PromotionBanner::class.java.classLoader
      return PromotionBanner(
        parcel.readValue(loader) as PromotionBanner.Type,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<PromotionBanner?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(type)
    out.writeValue(title)
    out.writeValue(image)
    out.writeValue(deepLink)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PromotionBanner> = Creator()
  }
}
