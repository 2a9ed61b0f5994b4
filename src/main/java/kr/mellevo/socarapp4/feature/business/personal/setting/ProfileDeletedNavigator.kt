/*
 * On ProfileDeletedSignal, sets the DELETE_PROFILE result on the wrapped activity and then
 * finishes it with a transition, so the caller learns of the deletion.
 */
package kr.mellevo.socarapp4.feature.business.personal.setting

class ProfileDeletedNavigator(private val activity: PersonalBusinessSettingActivity) : (PersonalBusinessSettingViewModel.ProfileDeletedSignal) -> Unit {
    override fun invoke(signal: PersonalBusinessSettingViewModel.ProfileDeletedSignal) {
        activity.activity.setResult(PersonalBusinessSettingActivity.ProfileActions.DELETE_PROFILE)
        activity.activity.finishWithTransition().asScene()
    }
}
