package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 테스트 정보.
 *
 * @param carId 자동차 id
 * @param distance 주행 거리
 * @param recommendedInterval 추천 간격
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class TestInfo(
    val carId: String,
    val distance: Int,
    val recommendedInterval: RecommendedInterval? = null,
) : Parcelable
