package kr.mellevo.protocol.server.club

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

// 클럽 레벨 조회 요청의 응답 값
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetClubLevelsResult(
    val levels: List<ClubLevel> = emptyList()
) : Parcelable
