/*
 * Injects the settings activity once the component has been combined with a module.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

interface CorpBusinessSettingInjector {
    fun inject(activity: CorpBusinessSettingActivity)
}
