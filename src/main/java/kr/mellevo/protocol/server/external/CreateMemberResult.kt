package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 회원가입 결과를 담는 데이터 클래스
 *
 * @property memberId 생성된 회원에게 할당된 고유 식별자
 * @see CreateMemberParams 회원가입에 필요한 파라미터를 담는 데이터 클래스
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class CreateMemberResult(
        val memberId: String
) : Parcelable
