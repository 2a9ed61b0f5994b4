/*
 * The injection entry point that fills dependencies into the personal business setting activity.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

interface SettingActivitySubcomponent {

    fun inject(activity: PersonalBusinessSettingActivity)
}
