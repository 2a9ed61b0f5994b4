/*
 * For each new text, first hides the validity indicator, then pushes the text to the view model,
 * so no stale result shows.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class EmailInputHandler(
    private val activity: EditEmailActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.run {
            showValidityOfEmail.onNext(false)
            email.onNext(it)
        }
    }
}
