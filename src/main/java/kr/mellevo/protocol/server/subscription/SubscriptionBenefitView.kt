/*
 * Holds an icon URL string and a list of benefit items, both defaulting to empty, and moves them
 * through a Parcel as two values in a fixed order.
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
data class SubscriptionBenefitView(
  val iconUrl: String = "",
  val items: List<SubscriptionBenefitItem> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<SubscriptionBenefitView> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): SubscriptionBenefitView {
      val loader = SubscriptionBenefitView::class.java.classLoader
      // The item list is cast unchecked, hence the suppression, so element types are not verified
      // when the parcel is read.
      return SubscriptionBenefitView(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as List<SubscriptionBenefitItem>
      )
    }

    override fun newArray(size: Int): Array<SubscriptionBenefitView?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(iconUrl)
    // Parcel writes the list element by element, so each SubscriptionBenefitItem must be a type
    // Parcel.writeValue supports.
    out.writeValue(items)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SubscriptionBenefitView> = Creator()
  }
}
