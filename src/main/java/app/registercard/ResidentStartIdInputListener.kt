/*
 * Sends the ResidentStartId field text to the view model on each change, and once six characters
 * are entered, scrolls the scroll view to its bottom.
 */
package app.registercard

import android.view.View.FOCUS_DOWN
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class ResidentStartIdInputListener(
    private val activity: RegisterCardActivity,
) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) {
        activity.viewModel.residentStartId.onNext(sequence.toString())

        if (sequence.length >= 6) {
            activity.binding.scrollView.fullScroll(FOCUS_DOWN)
        }
    }
}
