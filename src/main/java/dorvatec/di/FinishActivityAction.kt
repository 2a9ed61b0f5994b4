/*
 * Finishes the DorvaTec activity through finishWithTransition and asPaging and leaves its result
 * code unchanged.
 */
package dorvatec.di

import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity

class FinishActivityAction(
    private val view: DorvaTecActivity
) : () -> Unit {
    override fun invoke() {
        val activity = view.activity
        activity.finishWithTransition().asPaging()
    }
}
