package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

/**
 * 스카이패스 맴버쉽 탈퇴 요청 결과
 * @property message 해지 요청 처리 결과를 알리는 스트링 메세지
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class RetireSkypassMembershipResult(
    val message: String,
) : Parcelable
