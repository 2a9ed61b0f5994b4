/*
 * Carries a preview of the extra charges for editing a car rental: the itemised additional prices,
 * their total and the amount still unpaid. The class is annotated for Moshi's generated adapter
 * and for kotlinx serialization. It also implements Android's Parcelable by hand, writing and
 * reading its fields in one fixed order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.RentalPrice
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class PreviewEditCarRentalResult(
    val additionalPrices: List<RentalPrice> = listOf(),
    val totalAdditionalPrice: Int,
    val unpaidPrice: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the list size, then each RentalPrice in list order, then the total, then the
     * unpaid amount. createFromParcel reads in exactly this order, so the two methods must change
     * together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(additionalPrices.size)
        additionalPrices.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(totalAdditionalPrice)
        out.writeInt(unpaidPrice)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewEditCarRentalResult> {
            override fun newArray(size: Int): Array<PreviewEditCarRentalResult?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): PreviewEditCarRentalResult {
                @Suppress("CAST_NEVER_SUCCEEDS")
                return PreviewEditCarRentalResult(
                    mutableListOf<RentalPrice>().apply {
                        repeat(source.readInt()) {
                            add(RentalPrice.CREATOR.createFromParcel(source))
                        }
                    } as List<RentalPrice>,
                    source.readInt(),
                    source.readInt()
                )
            }
        }
    }
}
