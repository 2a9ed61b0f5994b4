/*
 * Holds two strings, a year-month and a payment detail, and moves them through an Android Parcel:
 * writeToParcel writes them in field order and Creator reads them back in that same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class DeferredInvoice(
    val yearMonth: String,
    val paymentDetail: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in Creator.createFromParcel, or the two values
     * come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(yearMonth)
        out.writeString(paymentDetail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeferredInvoice> = DeferredInvoice.Creator()
    }

    class Creator : Parcelable.Creator<DeferredInvoice> {
        override fun createFromParcel(parcel: Parcel): DeferredInvoice =
            DeferredInvoice(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<DeferredInvoice>(size)
    }
}
