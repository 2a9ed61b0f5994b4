package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.billing.BillingState
import kr.mellevo.protocol.server.license.DriverLicenseState
import kr.mellevo.protocol.server.memberAuth.MemberAuthState
import kr.mellevo.protocol.server.secondPassword.SecondPasswordState
import kr.mellevo.protocol.server.smsAuth.SmsAuthState

import proguard.annotation.KeepClassMembers

/**
 * 회원의 기능 사용 가능 여부를 판단하기 위한 결과를 맵핑하는 객체입니다.
 *
 * @property memberAuthState 회원 인증 상태입니다.
 * @property smsAuthState SMS 인증 상태입니다.
 * @property billingState 결제 상태입니다.
 * @property licenseState 운전자 등록 상태입니다.
 * @property secondPasswordState 보조(2차) 비밀번호 등록 상태입니다.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetUsableResult(
    val memberAuthState: MemberAuthState = MemberAuthState.values()[0],
    val smsAuthState: SmsAuthState = SmsAuthState.values()[0],
    val billingState: BillingState = BillingState.values()[0],
    val licenseState: DriverLicenseState = DriverLicenseState.values()[0],
    val secondPasswordState: SecondPasswordState = SecondPasswordState.values()[0]
) : Parcelable
