/*
 * Holds a list of recommended rental discount options in a data class that Moshi,
 * kotlinx.serialization and Android parceling can each handle. Its parcel form is an int count
 * followed by each option's own parcel data, and the Creator reads those back in that same order.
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
data class GetRecommendedDiscountOptionsResult(
    val discountOptions: List<RentalDiscountOption> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Size first, then each option in order.
            writeInt(discountOptions.size)
            discountOptions.forEach { it.writeToParcel(this, flags) }
        }
    }

    class Creator : Parcelable.Creator<GetRecommendedDiscountOptionsResult> {
        override fun createFromParcel(parcel: Parcel): GetRecommendedDiscountOptionsResult {
            // Reads the count that writeToParcel wrote first. The loop must consume exactly that
            // many option records, or anything read after them would start at the wrong position.
            // For example, a parcel holding 2 yields a two-element list.
            val size = parcel.readInt()
            val list = ArrayList<RentalDiscountOption>(size)
            for (i in 0 until size) {
                list.add(RentalDiscountOption.CREATOR.createFromParcel(parcel))
            }
            return GetRecommendedDiscountOptionsResult(list)
        }

        override fun newArray(size: Int): Array<out GetRecommendedDiscountOptionsResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRecommendedDiscountOptionsResult> = Creator()
    }
}
