package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

/**
 * 법인 등록 요청
 */
@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CreateCorpRequest(

    /**
     * 업체명
     */
    val name: String,

    /**
     * 사업자 번호
     */
    val corpNumber: String,

    /**
     * 우편번호
     */
    val zipcode: String,

    /**
     * 주소
     */
    val address1: String,

    /**
     * 상세 주소
     */
    val address2: String,

    /**
     * 대표명
     */
    val president: String,

    /**
     * 업태
     */
    val businessCondition: String,

    /**
     * 업종
     */
    val businessType: String,

    /**
     * 사업자등록증 사본 파일 키
     */
    val authFileKey: String,

    /**
     * 임직원 수
     */
    val scale: Int,

    /**
     * 담당자 연락처
     */
    val contactNumber: String,

    /**
     * 부서명
     */
    val department: String,

    /**
     * 사업자 프로필 이메일 주소
     */
    val businessProfileEmail: String
) : Parcelable
