/*
 * Holds one list of CouponBook values, which defaults to an empty list whenever a constructor call
 * or decoder leaves it out.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetCouponBooksResult(
    val couponBooks: List<CouponBook> = emptyList()
) : Parcelable
