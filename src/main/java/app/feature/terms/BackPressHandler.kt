/*
 * Finishes the terms screen with its transition on any event, ignoring the event.
 */
package app.feature.terms


import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class BackPressHandler(private val activity: TermsActivity) : (Any) -> Unit {
    override fun invoke(event: Any) {
        activity.finishWithTransition().asPaging()
    }
}
