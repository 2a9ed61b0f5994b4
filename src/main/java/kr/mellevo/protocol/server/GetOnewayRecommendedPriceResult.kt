/*
 * Holds the recommended-price reply and lets Android components pass it as a Parcelable, alongside
 * the Moshi and kotlinx.serialization annotations for JSON. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: price, optional interval,
 * discount type name, message, then optional tooltip. Each optional field is preceded by an int
 * flag, 0 for null and 1 for present.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetOnewayRecommendedPriceResult(
    val recommendedPrice: Int,
    val recommendedInterval: Interval? = null,
    val discountType: OnewayPriceDiscountType = OnewayPriceDiscountType.values()[0],
    val recommendationMessage: String,
    val tooltipMessage: StringValue? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recommendedPrice)
        if (recommendedInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recommendedInterval.writeToParcel(dest, flags)
        }
        // Stored by name, so valueOf on read throws IllegalArgumentException if the name no longer
        // matches a constant.
        dest.writeString(discountType.name)
        dest.writeString(recommendationMessage)
        if (tooltipMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tooltipMessage.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<GetOnewayRecommendedPriceResult> {
        override fun createFromParcel(source: Parcel) =
            GetOnewayRecommendedPriceResult(
                recommendedPrice = source.readInt(),
                recommendedInterval = if (source.readInt() == 0) null else Interval.CREATOR.createFromParcel(source),
                discountType = OnewayPriceDiscountType.valueOf(source.readString()!!),
                recommendationMessage = source.readString()!!,
                tooltipMessage = if (source.readInt() == 0) null else StringValue.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int) = arrayOfNulls<GetOnewayRecommendedPriceResult>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild Parcelable
         * objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetOnewayRecommendedPriceResult> = Creator()
    }
}
