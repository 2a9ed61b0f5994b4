/*
 * Carries a single availability flag that can be passed as an Android Parcelable and serialized as
 * JSON through a Moshi adapter.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CheckSubscriptionAvailabilityResult(
    val available: Boolean
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Stored as an int, 1 for true and 0 for false; createFromParcel treats any nonzero int as
    // true.
    out.writeInt(if (available) 1 else 0)
  }

  class Creator : Parcelable.Creator<CheckSubscriptionAvailabilityResult> {
    override fun createFromParcel(parcel: Parcel): CheckSubscriptionAvailabilityResult {
      return CheckSubscriptionAvailabilityResult(
          available = (parcel.readInt() != 0)
      )
    }

    override fun newArray(size: Int): Array<CheckSubscriptionAvailabilityResult?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Exposed as a static field because Android looks up CREATOR by reflection when unparcelling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CheckSubscriptionAvailabilityResult> = Creator()
  }
}
