package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 배달 서비스가 가능한 지역들의 정보와 그 응답의 만료 시간이다.
 *
 * @property regions 배달 서비스 가능 지역 목록
 * @property expiresAt 응답의 만료 시간 (밀리초 timestamp)
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetDeliveryRegionsResult(
    val regions: List<DeliveryRegion> = emptyList(),
    val expiresAt: Long,
) : Parcelable
