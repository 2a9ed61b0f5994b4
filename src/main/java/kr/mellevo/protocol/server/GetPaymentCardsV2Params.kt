package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * 결제수단 리스트 조회(v2) 요청 바디
 */
@KeepClassMembers
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
data class GetPaymentCardsV2Params(

    val bizProfileId: StringValue? = null,

    val carRentalId: StringValue? = null,

    val isWebAuthAvailable: Boolean
) : Parcelable
