/*
 * Sets the suspend screen's title text view to the given string, replacing its previous text.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

internal class TitleTextBinder(private val activity: PassportSuspendActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.binding.titlePassportSuspend.text = it
    }

}
