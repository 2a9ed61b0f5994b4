package kr.mellevo.socarapp4.feature.account.find.userid

import android.app.Activity
import rx.single.Irrelevant as BackPressEvent

class FinishWithResult(
    private val activity: SelectAccountActivity
) : Function1<BackPressEvent, Unit> {
    /**
     * Reports RESULT_OK to the caller before finishing with the screen transition.
     */
    override fun invoke(it: BackPressEvent) {
        activity.activity.setResult(Activity.RESULT_OK)
        activity.activity.finishWithTransition().asScene()
    }
}
