/*
 * A Parcelable with no fields. writeToParcel stores nothing and createFromParcel reads nothing, so
 * every round trip produces a fresh empty instance.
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
class DeliveryDetail() : Parcelable {

  class Creator : Parcelable.Creator<DeliveryDetail> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): DeliveryDetail {
      return DeliveryDetail()
    }

    override fun newArray(size: Int): Array<DeliveryDetail?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Nothing is written, and the Creator reads nothing in turn, so the parcel position stays
   * correct for any values that follow.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DeliveryDetail> = Creator()
  }
}
