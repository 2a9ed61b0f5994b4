/*
 * Holds the data sent to register a payment card, and can be passed as a Parcelable or serialized
 * with both Moshi and kotlinx.serialization.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * cardPassword is the only field with a default, so it may be left out when constructing the
 * request or reading it from JSON.
 */
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
data class RegisterPaymentCardRequest(
    /** 카드 번호 */
    val cardNumber: String,
    /** 유효기간 년 */
    val expiryYear: String,
    /** 유효기간 월 */
    val expiryMonth: String,
    /** 카드 비밀번호 */
    val cardPassword: StringValue? = null,
    /** 인증번호 */
    val certificationNumber: String,
    /** 카드 별명 */
    val nickName: String,
) : Parcelable
