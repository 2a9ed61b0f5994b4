/*
 * Reports whether the activity's renewal-date day field has focus; the text argument is ignored.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

/**
 * 갱신일 입력창 포커스 여부를 확인하는 함수
 */
class RenewalDayFocusCheck(private val activity: RegisterLicenseConfirmActivity) : Function1<CharSequence, Boolean> {
    override fun invoke(p1: CharSequence) = activity.binding.renewalDateDayEditText.hasFocus()
}
