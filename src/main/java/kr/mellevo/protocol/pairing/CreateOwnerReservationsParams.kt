package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

/**
 * 오너 예약 생성 요청 파라미터
 *
 * @property carId 자동차 식별자
 * @property intervals 시간 영역 목록
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class CreateOwnerReservationsParams(
    val carId: String,
    val intervals: List<Interval> = emptyList(),
) : Parcelable
