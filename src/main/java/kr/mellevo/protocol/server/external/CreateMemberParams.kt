package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 회원가입 요청에 필요한 파라미터를 담는 데이터 클래스
 *
 * @property name 회원 이름
 * @property phoneNumber 회원 전화번호
 * @property authCi 본인인증 결과에서 획득한 CI 값
 * @see CreateMemberResult 회원가입 결과를 담는 데이터 클래스
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class CreateMemberParams(
        val name: String,
        val phoneNumber: String,
        val authCi: String
) : Parcelable
