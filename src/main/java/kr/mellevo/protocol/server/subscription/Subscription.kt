/*
 * Describes one subscription: integer ids for itself, its product and its member, an optional
 * interval, and three enum states that default to their unknown values. writeToParcel stores the
 * seven fields with writeValue and the Creator reads them back by position.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Subscription(
  val id: Int,
  val productId: Int,
  val memberId: Int,
  val interval: Interval? = null,
  val state: SubscriptionState = SubscriptionState.UNKNOWN_SUBSCRIPTION_STATE,
  val paymentSiteType: SubscriptionPaymentSiteType = SubscriptionPaymentSiteType.UNKNOWN_SUBSCRIPTION_PAYMENT_SITE_TYPE,
  val connectedState: SubscriptionConnectedState = SubscriptionConnectedState.UNKNOWN_CONNECTED_STATE
) : Parcelable {

  class Creator : Parcelable.Creator<Subscription> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Subscription {
      val loader = Subscription::class.java.classLoader
      // Reads follow the write order id, productId, memberId, interval, state, paymentSiteType,
      // connectedState; a swap among the three Int reads would pass the casts and silently mix up
      // the ids, and interval is the only nullable cast, so a stored null reads back as null.
      return Subscription(
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Interval?,
        parcel.readValue(loader) as SubscriptionState,
        parcel.readValue(loader) as SubscriptionPaymentSiteType,
        parcel.readValue(loader) as SubscriptionConnectedState
      )
    }

    override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(productId)
    out.writeValue(memberId)
    // A null interval is written as Parcel's null marker; a non-null one must be a type
    // Parcel.writeValue supports.
    out.writeValue(interval)
    out.writeValue(state)
    out.writeValue(paymentSiteType)
    out.writeValue(connectedState)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Subscription> = Creator()
  }
}

