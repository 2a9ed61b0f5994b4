/*
 * Payload of a title, a description and a list of compact product views, each defaulting to empty.
 * writeToParcel stores the three values with writeValue and the Creator reads them back
 * positionally in the same order.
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
data class ListSubscriptionProductsViewResult(
  val title: String = "",
  val description: String = "",
  val products: List<SubscriptionProductCompactView> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<ListSubscriptionProductsViewResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ListSubscriptionProductsViewResult {
      val loader = ListSubscriptionProductsViewResult::class.java.classLoader
      // The list is cast unchecked to List<SubscriptionProductCompactView>, hence the suppression;
      // element types are not verified here, and a read order that differs from the write order
      // would fail at the String casts.
      return ListSubscriptionProductsViewResult(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as List<SubscriptionProductCompactView>
      )
    }

    override fun newArray(size: Int): Array<ListSubscriptionProductsViewResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(title)
    out.writeValue(description)
    // Parcel writes a List element by element, so each SubscriptionProductCompactView must be a
    // type Parcel.writeValue supports.
    out.writeValue(products)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ListSubscriptionProductsViewResult> = Creator()
  }
}
