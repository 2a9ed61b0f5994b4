/*
 * Holds a discount percentage and its description as a data class that kotlinx.serialization, a
 * generated Moshi adapter and an Android Parcel can all carry. writeToParcel writes the float and
 * then the string, and Creator reads them back by position in that same order, so the two sides
 * must change together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class DiscountInsuranceOption(
    val discountPercent: Float,

    val description: String
) : Parcelable {

    override fun writeToParcel(outState: Parcel, flag: Int) = with(outState) {
        writeFloat(discountPercent)
        writeString(description)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DiscountInsuranceOption> {
        /**
         * readString may return null, and the !! turns a parcel with no string in this slot into a
         * NullPointerException instead of an object with a null description.
         */
        override fun createFromParcel(parcel: Parcel): DiscountInsuranceOption = DiscountInsuranceOption(
            parcel.readFloat(),
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<DiscountInsuranceOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountInsuranceOption> = Creator()
    }
}
