/*
 * On each call it logs the click through the view model first. When the flag is true it opens the
 * personal business setting screen through the result launcher. Otherwise it advances the
 * EMAIL_CARD register context.
 */
package kr.mellevo.socarapp4.feature.settings

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class PersonalBusinessSettingNavigator(
    private val activity: SettingsActivity
) : (Boolean) -> Unit {
    override fun invoke(isPersonalBusiness: Boolean) {
        activity.viewModel.logPersonalBusinessClick()
        when (isPersonalBusiness) {
            true -> activity.activity.requestActivityForResult(
                PersonalBusinessSettingActivity::class.java,
                activity.personalBusinessSettingLauncher
            ).asScene()

            else -> SettingsActivity.RegisterContexts.EMAIL_CARD.moveToNext(activity.activity)
        }
    }
}
