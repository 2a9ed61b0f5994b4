/*
 * Holds a coupon book's title and its list of instruction strings, which can be mapped to JSON
 * through Moshi or kotlinx.serialization and packed into an Android Parcel. The parcel layout is
 * the title, then the instruction count, then each instruction, and CREATOR reads them back in
 * that same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CouponBookDetail(
    val title: String,
    val instructions: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count lets createFromParcel size the list before it reads any strings, so two
        // instructions write 2 and then two strings.
        dest.writeInt(instructions.size)
        for (item in instructions) {
            dest.writeString(item)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponBookDetail> = object : Parcelable.Creator<CouponBookDetail> {
            override fun createFromParcel(parcel: Parcel): CouponBookDetail = CouponBookDetail(
                title = parcel.readString()!!,
                instructions = List(parcel.readInt()) { parcel.readString()!! },
            )

            override fun newArray(size: Int): Array<CouponBookDetail?> = arrayOfNulls(size)
        }
    }
}
