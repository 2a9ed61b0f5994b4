package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 예약 미리보기 param.
 *
 * @property itinerary 여정
 * @property billing 청구 정보
 */
@KeepClassMembers
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class PreviewReservationParams(
    val itinerary: Itinerary? = null,
    val billing: ReservationBilling? = null,
) : Parcelable
