/*
 * Carries a subscription state and a flag for whether an order exists, both with defaults, and
 * parcels them as two values in a fixed order. The isSubscribing extension reduces the state to a
 * yes or no answer.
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
data class GetSubscriptionStateResult(
  val state: SubscriptionState = SubscriptionState.UNKNOWN_SUBSCRIPTION_STATE,
  val hasSubscriptionOrder: Boolean = false
) : Parcelable {

  class Creator : Parcelable.Creator<GetSubscriptionStateResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetSubscriptionStateResult {
      // Values are read back in exactly the order writeToParcel wrote them, state then flag;
      // swapping either side would cast a Boolean to SubscriptionState and throw.
      val loader = GetSubscriptionStateResult::class.java.classLoader
      return GetSubscriptionStateResult(
        parcel.readValue(loader) as SubscriptionState,
        parcel.readValue(loader) as Boolean
      )
    }

    override fun newArray(size: Int): Array<GetSubscriptionStateResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(state)
    out.writeValue(hasSubscriptionOrder)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetSubscriptionStateResult> = Creator()
  }
}

/**
 * True only for SUBSCRIBED, RENEWAL_SUSPENDED and RENEWAL_PAYMENT_FAILED; every other state,
 * including UNKNOWN_SUBSCRIPTION_STATE, gives false, and hasSubscriptionOrder is never consulted.
 */
val GetSubscriptionStateResult.isSubscribing: Boolean
  get() = when (state) {
    SubscriptionState.SUBSCRIBED,
    SubscriptionState.RENEWAL_SUSPENDED,
    SubscriptionState.RENEWAL_PAYMENT_FAILED -> true
    else -> false
  }
