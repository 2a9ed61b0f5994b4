/*
 * An empty result with no properties: the Parcelable side writes and reads nothing, so every
 * instance the Creator returns carries the same data.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class RefundSubscriptionResult() : Parcelable {

  class Creator : Parcelable.Creator<RefundSubscriptionResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): RefundSubscriptionResult {
      return RefundSubscriptionResult()
    }

    override fun newArray(size: Int): Array<RefundSubscriptionResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Kept empty to mirror createFromParcel, which reads nothing; any property added later must be
   * written here and read there in the same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RefundSubscriptionResult> = Creator()
  }
}
