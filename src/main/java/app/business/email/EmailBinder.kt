/*
 * Puts the given email string into the activity binding's textEmail view, unchanged.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class EmailBinder(private val activity: CorpBusinessSettingActivity) : (String) -> Unit {
    override fun invoke(email: String) {
        activity.binding.textEmail.text = email
    }
}
