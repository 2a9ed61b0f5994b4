package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

/**
 * 차량 대여 이력 조회를 위한 요청 파라미터.
 *
 * @param carId 차량 ID.
 * @param interval 조회 기간.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
public data class GetCarRentalsParams(
    public val carId: String,
    public val interval: Interval? = null,
) : Parcelable
