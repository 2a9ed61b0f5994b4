package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * 운전자 보험 정보 조회
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetTadaDriverInsurancesParams(
    /**
     * 운전자 식별 번호
     */
    val driverId: DriverId? = null,

    /**
     * 쪽당 보험 개수
     */
    val limit: Int32Value? = null,

    /**
     * 다음 쪽을 요청하기 위한 토큰
     */
    val nextToken: StringValue? = null,
) : Parcelable
