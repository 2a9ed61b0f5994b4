/*
 * Request parameters that carry the id of the mobile voucher to look up, serializable through
 * kotlinx, Moshi codegen and Android parcels.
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
data class GetMobileVoucherAmountParams(
    /**
     * 조회할 모바일 상품권의 아이디
     */
    val id: String,
) : Parcelable
