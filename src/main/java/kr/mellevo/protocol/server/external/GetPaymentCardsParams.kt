/*
 * Carries the member ID for a payment-card lookup and moves it across Android Parcels as one
 * string. Its annotations mark it for kotlinx.serialization, a generated Moshi adapter and
 * ProGuard member keeping.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetPaymentCardsParams(
    val memberId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPaymentCardsParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetPaymentCardsParams> {
        /**
         * Mirrors writeToParcel by reading a single string; the !! throws if the parcel holds null
         * in that slot.
         */
        override fun createFromParcel(parcel: Parcel): GetPaymentCardsParams = GetPaymentCardsParams(parcel.readString()!!)
        override fun newArray(size: Int): Array<GetPaymentCardsParams?> = arrayOfNulls(size)
    }
}
