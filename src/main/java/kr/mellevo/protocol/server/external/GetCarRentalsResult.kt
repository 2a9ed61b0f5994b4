package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 차량 대여 이력 조회 결과.
 *
 * @property carRentals 차량 대여 이력 목록.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
public data class GetCarRentalsResult(
    public val carRentals: List<CarRental> = emptyList(),
) : Parcelable
