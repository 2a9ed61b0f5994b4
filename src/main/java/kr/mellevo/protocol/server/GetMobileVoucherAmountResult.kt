/*
 * Result of a mobile voucher amount lookup, serializable by kotlinx, Moshi and parcels; the amount
 * defaults to null when absent.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class GetMobileVoucherAmountResult(
    /**
     * 모바일 상품권
     */
    val mobileVoucherAmount: MobileVoucherAmount? = null,
) : Parcelable
