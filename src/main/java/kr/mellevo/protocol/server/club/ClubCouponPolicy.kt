/*
 * A class with no properties that can still be parceled: writeToParcel writes nothing, and
 * createFromParcel reads nothing and returns a new instance, so the parcel carries no data for it.
 */
package kr.mellevo.protocol.server.club

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class ClubCouponPolicy() : Parcelable {

  class Creator : Parcelable.Creator<ClubCouponPolicy> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ClubCouponPolicy {
      return ClubCouponPolicy()
    }

    override fun newArray(size: Int): Array<ClubCouponPolicy?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    /**
     * Android reads this static CREATOR field to rebuild instances.
     */
    @JvmField val CREATOR: Parcelable.Creator<ClubCouponPolicy> = Creator()
  }
}
