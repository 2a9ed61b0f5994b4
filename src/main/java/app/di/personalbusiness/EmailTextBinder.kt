/*
 * Writes the given email address into the settings screen's email text field.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class EmailTextBinder(private val activity: PersonalBusinessSettingActivity) : (String) -> Unit {
    override fun invoke(emailAddress: String) {
        activity.binding.textEmail.setText(emailAddress)
    }
}
