/*
 * On an EmptySignal, marks the DorvaTec activity's result as canceled and finishes it with its
 * transition.
 */
package dorvatec.di

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity

class FinishSignalHandler(
    private val view: DorvaTecActivity
) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(p1: BaseViewModel.EmptySignal) {
        val activity = view.activity
        // The result must be set before finishing; a result set after finish is not delivered to
        // the caller.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishWithTransition().asPaging()
    }
}
