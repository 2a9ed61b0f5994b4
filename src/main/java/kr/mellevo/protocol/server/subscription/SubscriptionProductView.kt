/*
 * Holds one subscription product's display data, readable by Moshi and kotlinx.serialization and
 * passed between Android components in a Parcel. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order. The benefit count is written before the benefits so the
 * reader knows how many to rebuild.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SubscriptionProductView(
    val productId: String,
    val name: String,
    val pricePrefix: String,
    val price: Int,
    val partialPricePrefix: String,
    val partialPrice: Int,
    val benefits: List<SubscriptionProductBenefitView> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each benefit writes itself into the same parcel right after the count, so any field added or
     * reordered here must change createFromParcel in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(pricePrefix)
        dest.writeInt(price)
        dest.writeString(partialPricePrefix)
        dest.writeInt(partialPrice)
        dest.writeInt(benefits.size)
        for (item in benefits) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionProductView> = object : Parcelable.Creator<SubscriptionProductView> {
            // Each readString result is asserted non-null, so this throws if a string field reads
            // back null.
            override fun createFromParcel(parcel: Parcel): SubscriptionProductView = SubscriptionProductView(
                productId = parcel.readString()!!,
                name = parcel.readString()!!,
                pricePrefix = parcel.readString()!!,
                price = parcel.readInt(),
                partialPricePrefix = parcel.readString()!!,
                partialPrice = parcel.readInt(),
                benefits = List(parcel.readInt()) { SubscriptionProductBenefitView.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<SubscriptionProductView?> = arrayOfNulls(size)
        }
    }
}
