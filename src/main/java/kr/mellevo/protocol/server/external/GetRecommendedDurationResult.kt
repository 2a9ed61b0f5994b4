package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import app.annotate.DefaultEnumValue

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
/**
 * @param recommendedDuration 추천 대여 시간
 * @param totalDistance 총 이동 거리
 * @param distanceCalculator 출력 거리 계산기 구분값
 */
data class GetRecommendedDurationResult(
    val recommendedDuration: Long,
    val totalDistance: Long,
    val distanceCalculator: DistanceCalculator = DistanceCalculator.UNKNOWN
) : Parcelable {
    /**
     * Kept members so the enum names survive shrinking and still match the JSON names.
     */
    @KeepClassMembers
    enum class DistanceCalculator {
        /**
         * Unrecognized calculator names from the server map to UNKNOWN, and UNKNOWN is also the
         * default when the field is absent.
         */
        @DefaultEnumValue UNKNOWN,
        TMAP,
        NAVER,
        STRAIGHT // origin to destination 의 직선 거리
    }
}
