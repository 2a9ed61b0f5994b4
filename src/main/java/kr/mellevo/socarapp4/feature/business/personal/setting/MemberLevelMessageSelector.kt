/*
 * Turns a MemberLevelUnpaidSignal into its message string by returning the signal's message field
 * unchanged.
 */
package kr.mellevo.socarapp4.feature.business.personal.setting

class MemberLevelMessageSelector : (PersonalBusinessSettingViewModel.MemberLevelUnpaidSignal) -> String {
    override fun invoke(signal: PersonalBusinessSettingViewModel.MemberLevelUnpaidSignal): String {
        return signal.message
    }
}
