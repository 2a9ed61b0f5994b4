/*
 * Request parameters with no properties: the Parcelable side writes nothing and the Creator builds
 * a new instance without reading, so every instance carries the same data.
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
class DisconnectSubscriptionParams() : Parcelable {

  class Creator : Parcelable.Creator<DisconnectSubscriptionParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): DisconnectSubscriptionParams {
      return DisconnectSubscriptionParams()
    }

    override fun newArray(size: Int): Array<DisconnectSubscriptionParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Kept empty to match createFromParcel, which reads nothing; a property added later must be
   * written here and read there in the same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DisconnectSubscriptionParams> = Creator()
  }
}
