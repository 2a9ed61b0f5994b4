/*
 * Holds a list of subscription order views and carries it across Android parcels as a count
 * followed by the orders. writeToParcel writes the size and then each order in list order, and the
 * Creator reads the size back and rebuilds that many orders in the same order. The Moshi and
 * kotlinx annotations let the same class be mapped from JSON as well.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ListSubscriptionOrdersResult(
    val orders: List<SubscriptionOrderView> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListSubscriptionOrdersResult> = Creator()
    }

    class Creator : Parcelable.Creator<ListSubscriptionOrdersResult> {
        override fun createFromParcel(parcel: Parcel): ListSubscriptionOrdersResult {
            // The leading count decides how many orders are read, so writeToParcel must write the
            // size before the elements; an empty list travels as a single zero.
            val orders = List(parcel.readInt()) {
                SubscriptionOrderView.CREATOR.createFromParcel(parcel)
            }
            return ListSubscriptionOrdersResult(
                orders = orders
            )
        }

        override fun newArray(size: Int): Array<ListSubscriptionOrdersResult?> {
            return Array(size) {
                null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(orders.size)
            orders.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
