package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * 기업멤버 리스트 조회 쿼리
 *
 * @property corpGroupId 부서 아이디
 * @property hasAdminRole 관리자 권한 보유 여부
 * @property search 검색 쿼리
 */
@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class FindListCorpMemberQuery(
    val corpGroupId: StringValue? = null,
    val hasAdminRole: BoolValue? = null,
    val search: StringValue? = null
) : Parcelable
