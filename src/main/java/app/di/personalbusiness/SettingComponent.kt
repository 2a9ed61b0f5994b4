/*
 * Injects the setting view model. Adding a SettingViewModelModule yields the activity
 * subcomponent.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel

interface SettingComponent {

    fun plus(module: SettingViewModelModule): SettingActivitySubcomponent

    fun inject(viewModel: PersonalBusinessSettingViewModel)
}
