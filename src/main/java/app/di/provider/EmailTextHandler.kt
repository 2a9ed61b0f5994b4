/*
 * Writes the given email into the edit field, then requests focus so the user can edit it.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class EmailTextHandler(
    private val activity: EditEmailActivity,
) : (String) -> Unit {
    override fun invoke(email: String) {
        activity.binding.editEmail.run {
            text = email
            requestFocus()
        }
    }
}
