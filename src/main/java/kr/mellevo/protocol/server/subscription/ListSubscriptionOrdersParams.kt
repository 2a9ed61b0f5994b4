/*
 * Carries the optional subscription id used when listing a subscription's orders, and supports
 * kotlinx.serialization, Moshi and Android Parcel. writeToParcel and Creator.createFromParcel form
 * a pair whose field order must match: first a presence int, then the StringValue's own parcel
 * data.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ListSubscriptionOrdersParams(
    val subscriptionId: StringValue? = null
) : Parcelable {

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks whether the optional id follows.
        if (subscriptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscriptionId.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ListSubscriptionOrdersParams> {
        override fun createFromParcel(parcel: Parcel): ListSubscriptionOrdersParams = ListSubscriptionOrdersParams(
            subscriptionId = if (parcel.readInt() == 0) {
                null
            } else {
                StringValue.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<ListSubscriptionOrdersParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListSubscriptionOrdersParams> = Creator()
    }
}
