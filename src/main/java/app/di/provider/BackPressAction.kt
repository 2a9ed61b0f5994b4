/*
 * Adapts an emitted Irrelevant value into a back press routed through the activity's
 * OnBackPressedDispatcher, ignoring the value itself.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity
import rx.single.Irrelevant

class BackPressAction(
    private val activity: EditEmailActivity
) : (Irrelevant) -> Unit {
    override fun invoke(p1: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
