/*
 * Holds the result of paying for a subscription, made of an optional subscription view and a
 * required success message, and lets it travel as JSON and inside Android Parcels. The parcel form
 * writes a presence flag before the nested subscription, and CREATOR reads the same fields back in
 * the same order.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 구독 지불 결과
 *
 * @property [subscription] 구독 정보
 * @property [successMessage] 성공 안내 메시지
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PaySubscriptionResult (
    val subscription: SubscriptionView? = null,
    val successMessage: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A 0 flag marks a null subscription; a 1 is followed by the view's own parcel data,
            // so the reader must take the flag first.
            if (subscription == null) { writeInt(0) } else { writeInt(1); subscription.writeToParcel(this, flags) }
            writeString(successMessage)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaySubscriptionResult> = object : Parcelable.Creator<PaySubscriptionResult> {
            // Reads the flag, then the optional view, then the message; a null message string
            // fails on the non-null assertion.
            override fun createFromParcel(parcel: Parcel): PaySubscriptionResult = with(parcel) {
                PaySubscriptionResult(
                    subscription = if (readInt() == 0) null else SubscriptionView.CREATOR.createFromParcel(this),
                    successMessage = readString()!!,
                )
            }

            override fun newArray(size: Int): Array<PaySubscriptionResult?> = arrayOfNulls(size)
        }
    }
}
