/*
 * Holds a list of product categories that can come from JSON, be serialized, and be passed between
 * Android components as a Parcelable. Parceling writes the list size and then each element, and
 * the nested Creator reads them back in that same order.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class PackagedBusinessProductCategoriesWithProductResult(
    val businessProductCategories: List<BusinessProductCategoryWithProductResult> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, so createFromParcel knows how many entries follow.
        dest.writeInt(businessProductCategories.size)
        // Each element writes itself, and createFromParcel must read these records in exactly this
        // order; two categories become the int 2 followed by two element records.
        businessProductCategories.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<PackagedBusinessProductCategoriesWithProductResult> {
        override fun createFromParcel(parcel: Parcel): PackagedBusinessProductCategoriesWithProductResult {
            return PackagedBusinessProductCategoriesWithProductResult(
                businessProductCategories = List(parcel.readInt()) {
                    BusinessProductCategoryWithProductResult.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PackagedBusinessProductCategoriesWithProductResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackagedBusinessProductCategoriesWithProductResult> = Creator()
    }
}
