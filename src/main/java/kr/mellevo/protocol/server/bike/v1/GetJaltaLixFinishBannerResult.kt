/*
 * Holds a title and a list of FinishBanner entries, and lets both types travel through Android
 * Parcels as well as JSON and kotlinx serialization. Each Creator reads values back with readValue
 * in exactly the order writeToParcel writes them, so adding or reordering a property means
 * changing both methods together. The banner list is written whole with writeValue, and its
 * elements come back through readValue using this class's loader.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetJaltaLixFinishBannerResult(
  val title: String = "",
  val banners: List<GetJaltaLixFinishBannerResult.FinishBanner> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<GetJaltaLixFinishBannerResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetJaltaLixFinishBannerResult {
      val loader = GetJaltaLixFinishBannerResult::class.java.classLoader
      // Both casts assume the parcel was written by writeToParcel: a null or a value of another
      // type would make the cast throw instead of producing a result.
      return GetJaltaLixFinishBannerResult(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as List<GetJaltaLixFinishBannerResult.FinishBanner>
      )
    }

    override fun newArray(size: Int): Array<GetJaltaLixFinishBannerResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(title)
    out.writeValue(banners)
  }

  @KeepClassMembers
  @Serializable
  @JsonClass(generateAdapter = true)
  data class FinishBanner(
    val title: String,
    val description: String,
    val iconImageUrl: String,
    val link: String
  ) : Parcelable {

    class Creator : Parcelable.Creator<FinishBanner> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): FinishBanner {
        val loader = FinishBanner::class.java.classLoader
        return FinishBanner(
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String
        )
      }

      override fun newArray(size: Int): Array<FinishBanner?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeValue(title)
      out.writeValue(description)
      out.writeValue(iconImageUrl)
      out.writeValue(link)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<FinishBanner> = Creator()
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetJaltaLixFinishBannerResult> = Creator()
  }
}
