/*
 * Writes the given character sequence into the suspend screen's content text view, replacing its
 * previous text.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

internal class ContentTextBinder(private val activity: PassportSuspendActivity) : (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        activity.binding.contentPassportSuspend.text = sequence
    }

}
