package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

/**
 * 배달 반납 지역을 조회하기 위한 파라미터.
 *
 * @property location 조회할 위치
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetDeliveryReturnRegionParams(
    val location: Location? = null,
) : Parcelable
