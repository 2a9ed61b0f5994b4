/*
 * Request params with no fields. The Parcelable form writes and reads nothing, so any parcel round
 * trip just creates a new empty instance.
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
class GetCurrentCarRentalViewsV2Params() : Parcelable {

  class Creator : Parcelable.Creator<GetCurrentCarRentalViewsV2Params> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetCurrentCarRentalViewsV2Params {
      return GetCurrentCarRentalViewsV2Params()
    }

    override fun newArray(size: Int): Array<GetCurrentCarRentalViewsV2Params?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Nothing is written, and createFromParcel reads nothing in turn, leaving the parcel position
   * unchanged for any values that follow.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetCurrentCarRentalViewsV2Params> = Creator()
  }
}
