/*
 * Holds a list of MobileVoucherAmount items, empty by default, that can be carried through Moshi,
 * kotlinx.serialization and Android Parcels. In the parcel form, a count comes first, then each
 * item's own parcel form, and Creator reads them back in that order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ListMobileVoucherAmountsResult(

    val mobileVoucherAmounts: List<MobileVoucherAmount> = listOf(),

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mobileVoucherAmounts.size)
        for (o in mobileVoucherAmounts) {
            o.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListMobileVoucherAmountsResult> = Creator()
    }

    class Creator : Parcelable.Creator<ListMobileVoucherAmountsResult> {
        override fun createFromParcel(source: Parcel): ListMobileVoucherAmountsResult {
            // The count written first sizes the list and bounds the loop. For 2 items it reads 2,
            // then two MobileVoucherAmount entries.
            val length = source.readInt()
            val list = ArrayList<MobileVoucherAmount>(length)
            repeat(length) { list.add(MobileVoucherAmount.CREATOR.createFromParcel(source)) }
            return ListMobileVoucherAmountsResult(list)
        }

        override fun newArray(size: Int): Array<ListMobileVoucherAmountsResult?> = arrayOfNulls(size)
    }
}
