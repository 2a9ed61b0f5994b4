/*
 * An empty result with no properties: writeToParcel writes nothing and the Creator returns a fresh
 * instance without reading, so any two instances carry the same data.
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
class DeleteSubscriptionResult() : Parcelable {

  class Creator : Parcelable.Creator<DeleteSubscriptionResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): DeleteSubscriptionResult {
      return DeleteSubscriptionResult()
    }

    override fun newArray(size: Int): Array<DeleteSubscriptionResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Must stay symmetric with createFromParcel, which reads nothing; adding a property means
   * writing it here and reading it back there in the same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DeleteSubscriptionResult> = Creator()
  }
}
