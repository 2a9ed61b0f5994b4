/*
 * Holds one business introduction inquiry as an immutable value that kotlinx.serialization, a
 * Moshi-generated adapter and Android parcelling can all convert.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Keeps members from ProGuard renaming or removal; reCaptchaVerificationRequest defaults to null,
 * so callers may omit it.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class BusinessIntroductionInquiryRequest(

    // 비즈니스 회사명
    val corpName: String,

    // 담당자
    val userName: String,

    // 부서
    val department: String,

    // 이메일
    val email: String,

    // 전화번호
    val telephoneNumber: String,

    // 회사 규모
    val organizationScale: Int,

    // 세부사항
    val detailMemo: String,

    // reCAPTCHA
    val reCaptchaVerificationRequest: ReCaptchaRequest? = null,

) : Parcelable
