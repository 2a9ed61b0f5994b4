/*
 * Injects the view model directly, and combines with a CorpBusinessSettingModule to give an
 * injector for the settings activity.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel

interface CorpBusinessSettingComponent {
    operator fun plus(module: CorpBusinessSettingModule): CorpBusinessSettingInjector

    fun inject(viewModel: CorpBusinessSettingViewModel)
}
