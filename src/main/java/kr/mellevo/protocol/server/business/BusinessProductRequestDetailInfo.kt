/*
 * Holds four int fields of one product request line as an immutable value that can be written to
 * an Android Parcel or read and written as JSON. A Parcel stores values by position, not by name,
 * so writeToParcel and Creator.createFromParcel must use the same field order.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class BusinessProductRequestDetailInfo(
    val businessProductCategoryId: Int,
    val businessProductId: Int,
    val requestedPrice: Int,
    val discountedPrice: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProductRequestDetailInfo> = Creator()
    }

    class Creator : Parcelable.Creator<BusinessProductRequestDetailInfo> {
        /**
         * Reads the ints in exactly the order writeToParcel writes them; if one side is reordered,
         * ids and prices are silently swapped instead of failing.
         */
        override fun createFromParcel(parcel: Parcel) = BusinessProductRequestDetailInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<BusinessProductRequestDetailInfo>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(businessProductCategoryId)
        dest.writeInt(businessProductId)
        dest.writeInt(requestedPrice)
        dest.writeInt(discountedPrice)
    }

    override fun describeContents(): Int {
        return 0
    }
}
