/*
 * Request parameters with one required subscriptionId string and no default, moved through a
 * Parcel as a single value that the Creator reads back.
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
data class PaySubscriptionParams(
  val subscriptionId: String
) : Parcelable {

  class Creator : Parcelable.Creator<PaySubscriptionParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PaySubscriptionParams {
      val loader = PaySubscriptionParams::class.java.classLoader
      // The non-null String cast throws if the parcel holds null or a value of another type at
      // this position.
      return PaySubscriptionParams(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<PaySubscriptionParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(subscriptionId)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PaySubscriptionParams> = Creator()
  }
}
