package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 기간별 운전자 보험 정보 조회 결과
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetTadaDriverInsurancesByIntervalResult(
    /**
     * 운전자 보험 정보 목록
     */
    val driverInsurances: List<TadaDriverInsurance> = emptyList(),
) : Parcelable
