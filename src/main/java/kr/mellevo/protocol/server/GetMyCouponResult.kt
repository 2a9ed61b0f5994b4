/*
 * Holds coupons grouped by category, converted to JSON by a Moshi adapter and to an Android Parcel
 * by hand. The parcel layout is a count followed by each CouponsByCategory in order, and
 * createFromParcel reads that same layout back.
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
data class GetMyCouponResult(
    val couponsListByCategory: List<CouponsByCategory> = emptyList(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(couponsListByCategory.size)
        // Each element writes straight into the same parcel with no per-item length, so
        // CouponsByCategory.CREATOR must consume exactly what its writeToParcel produced.
        couponsListByCategory.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetMyCouponResult> {
            override fun createFromParcel(source: Parcel): GetMyCouponResult {
                return GetMyCouponResult(
                    couponsListByCategory = sequence {
                        // The count is read first, then that many entries are decoded in turn. A
                        // count of 0 gives an empty list, and repeat runs no iterations for a
                        // negative count.
                        repeat((source.readInt())) {
                            yield(CouponsByCategory.CREATOR.createFromParcel(source))
                        }
                    }.toList()
                )
            }

            override fun newArray(size: Int): Array<GetMyCouponResult?> = arrayOfNulls(size)
        }
    }
}
