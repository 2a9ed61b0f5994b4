/*
 * Wraps an optional Subscription as a result that can go into a Parcel or be read and written as
 * JSON. The parcel form is an int flag, followed by the subscription's own fields when one is
 * present.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetSubscriptionResult(
    val subscription: Subscription? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val subscription = this.subscription
        // Flag 0 means no subscription and nothing follows. Flag 1 means
        // Subscription.writeToParcel appends its data straight after the flag.
        if (subscription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subscription.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<GetSubscriptionResult> {

        override fun createFromParcel(`in`: Parcel): GetSubscriptionResult {
            // A leading 0 marks an absent subscription
            val subscription = if (`in`.readInt() == 0) null else Subscription.CREATOR.createFromParcel(`in`)

            // For example, a parcel holding just 0 yields GetSubscriptionResult(null).
            return GetSubscriptionResult(
                subscription
            )
        }

        override fun newArray(size: Int): Array<GetSubscriptionResult?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetSubscriptionResult> = Creator()
    }
}
