/*
 * Wraps a list of CarRentalView, empty by default, so it can be read from JSON and passed as a
 * Parcelable. writeToParcel stores the whole list as one value, and createFromParcel reads it back
 * as its only value.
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
data class GetCurrentCarRentalViewsResult(
  val views: List<CarRentalView> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<GetCurrentCarRentalViewsResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetCurrentCarRentalViewsResult {
      val loader = GetCurrentCarRentalViewsResult::class.java.classLoader
      return GetCurrentCarRentalViewsResult(
        parcel.readValue(loader) as List<CarRentalView>
      )
    }

    override fun newArray(size: Int): Array<GetCurrentCarRentalViewsResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(views)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetCurrentCarRentalViewsResult> = Creator()
  }
}
