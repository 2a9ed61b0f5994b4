/*
 * Pairs a list of CarRentalViewV2 with a uuid string, defaulting to an empty list and "", for JSON
 * and Parcelable transport. writeToParcel stores views and then uuid, and the Creator reads them
 * back in that same order.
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
data class GetCurrentCarRentalViewsV2Result(
  val views: List<CarRentalViewV2> = emptyList(),
  val uuid: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<GetCurrentCarRentalViewsV2Result> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetCurrentCarRentalViewsV2Result {
      val loader = GetCurrentCarRentalViewsV2Result::class.java.classLoader
      // The first value read is the list and the second is uuid. Reading them the other way round
      // would cast a list to String and throw a ClassCastException.
      return GetCurrentCarRentalViewsV2Result(
        parcel.readValue(loader) as List<CarRentalViewV2>,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<GetCurrentCarRentalViewsV2Result?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(views)
    out.writeValue(uuid)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetCurrentCarRentalViewsV2Result> = Creator()
  }
}
