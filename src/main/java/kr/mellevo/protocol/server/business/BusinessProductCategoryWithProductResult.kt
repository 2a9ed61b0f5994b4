/*
 * Carries one product category, with its notice title and URL, single and package discount prices,
 * age limit and its products, through kotlinx serialization, Moshi and Android parcels. For
 * parcels, writeToParcel and Creator.createFromParcel must handle the fields in the same order and
 * with the same types, because a parcel stores no field names.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class BusinessProductCategoryWithProductResult(
    val id: Int,
    val categoryName: String,
    val categoryNoticeTitle: String,
    val categoryNoticeUrl: String,
    val singleDiscountPrice: Int,
    val packageDiscountPrice: Int,
    val ageLimit: Int,
    val businessProducts: List<BusinessProductInfo> = emptyList(),
) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * that order, so reordering or adding a write here without the matching read corrupts every
     * later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(categoryName)
        out.writeString(categoryNoticeTitle)
        out.writeString(categoryNoticeUrl)
        out.writeInt(singleDiscountPrice)
        out.writeInt(packageDiscountPrice)
        out.writeInt(ageLimit)
        // Size first, then each item without a null marker
        out.writeInt(businessProducts.size)
        for (product in businessProducts) {
            // Each product writes itself, and BusinessProductInfo.CREATOR reads it back, so the
            // two must stay paired.
            product.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BusinessProductCategoryWithProductResult> {
        override fun createFromParcel(parcel: Parcel): BusinessProductCategoryWithProductResult {
            val id = parcel.readInt()
            // The !! throws NullPointerException if a null string was written at this position.
            val categoryName = parcel.readString()!!
            val categoryNoticeTitle = parcel.readString()!!
            val categoryNoticeUrl = parcel.readString()!!
            val singleDiscountPrice = parcel.readInt()
            val packageDiscountPrice = parcel.readInt()
            val ageLimit = parcel.readInt()
            val size = parcel.readInt()
            // The count becomes the initial capacity, and the loop reads exactly that many
            // products; a count of 0 yields an empty list.
            val businessProducts = ArrayList<BusinessProductInfo>(size)
            var index = 0
            while (index != size) {
                businessProducts.add(BusinessProductInfo.CREATOR.createFromParcel(parcel))
                index++
            }
            return BusinessProductCategoryWithProductResult(
                id,
                categoryName,
                categoryNoticeTitle,
                categoryNoticeUrl,
                singleDiscountPrice,
                packageDiscountPrice,
                ageLimit,
                businessProducts
            )
        }

        override fun newArray(size: Int): Array<BusinessProductCategoryWithProductResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProductCategoryWithProductResult> = Creator()
    }
}
