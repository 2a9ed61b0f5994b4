/*
 * Writes each given text into the e-mail field, then moves input focus to that same field.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class EmailTextHandler(
    private val activity: PersonalBusinessEmailActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.run {
            binding.editEmail.text = it
            binding.editEmail.requestFocus()
        }
    }
}
