/*
 * Holds one category of coupons: its category constant, its display name, a count and the coupon
 * list. The annotations let Moshi and kotlinx.serialization map it to JSON with the same field
 * names. For Android it implements Parcelable by hand: writeToParcel and Creator.createFromParcel
 * must read and write the fields in the same order. The count is stored separately from the coupon
 * list's size, and both go into the parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * @param category 쿠폰 카테고리
 * @param categoryName 카테고리 한글명
 * @param count 리스트의 쿠폰 개수
 * @param coupons 쿠폰 정보 리스트
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CouponsByCategory(

    @SerialName("category")
    val category: CouponCategory = CouponCategory.UNKNOWN_COUPON_CATEGORY,

    @SerialName("categoryName")
    val categoryName: String,

    @SerialName("count")
    val count: Int,

    @SerialName("coupons")
    val coupons: List<Coupon> = emptyList()

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The category is stored by constant name, so renaming a constant breaks reading parcels
        // written with the old name.
        dest.writeString(category.name)
        dest.writeString(categoryName)
        dest.writeInt(count)
        // The list size is written before the items so that createFromParcel knows how many
        // coupons to read back.
        dest.writeInt(coupons.size)
        coupons.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CouponsByCategory> = Creator()

    }

    class Creator : Parcelable.Creator<CouponsByCategory> {

        override fun createFromParcel(source: Parcel): CouponsByCategory {
            // valueOf throws IllegalArgumentException for a name that is not a constant of
            // CouponCategory, and the !! throws when the string is null.
            val category = source.readString()!!.let { categoryName ->
                CouponCategory.valueOf(categoryName)
            }

            val categoryName = source.readString()!!
            val count = source.readInt()
            val couponsSize = source.readInt()
            // couponsSize is only the initial capacity; the loop then reads exactly that many
            // coupons.
            val coupons = ArrayList<Coupon>(couponsSize)
            for (i in 0 until couponsSize) {
                coupons += Coupon.CREATOR.createFromParcel(source)
            }

            return CouponsByCategory(category, categoryName, count, coupons)
        }

        /**
         * Returns an array of nulls with the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CouponsByCategory?> = arrayOfNulls(size)
    }

    @KeepClassMembers
    enum class CouponCategory {

        @DefaultEnumValue
        UNKNOWN_COUPON_CATEGORY,

        PASSPORT,
        SPECIAL,
        PARTNERSHIP,
        MELLEVO_CLUB,
        COUPONBOOK,
        MELLEVO_PASS,
        MELLEVO_MY_ZONE,
        ETC,
        BUSINESS,
        MOBILE_VOUCHER,

    }

}
