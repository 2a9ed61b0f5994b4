/*
 * Sends the CorId field's raw text to the view model on each change, using emptyString() when it
 * is null, and moves focus to the background once 12 characters are typed.
 */
package app.registercard

import app.uri.emptyString
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class CorIdInputListener(
    private val activity: RegisterCardActivity,
) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) {
        val rawText = activity.binding.registerCardEditCorId.getRawText() ?: emptyString()

        activity.viewModel.corId.onNext(rawText)

        // The length check uses the changed sequence, not the raw text sent above, so the two
        // lengths can differ.
        if (sequence.length >= 12) {
            activity.binding.focusEater.eatFocus(activity.binding.background)
        }
    }
}
