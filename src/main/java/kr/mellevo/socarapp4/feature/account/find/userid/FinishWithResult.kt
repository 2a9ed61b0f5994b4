/*
 * Reports success to the caller by setting the result to RESULT_OK, then finishes the activity
 * with its transition.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import android.app.Activity
import rx.single.Irrelevant

class FinishWithResult(
    private val activity: SelectAccountActivity
) : Function1<Irrelevant, Unit> {
    override fun invoke(it: Irrelevant) {
        activity.activity.setResult(Activity.RESULT_OK)
        activity.activity.finishWithTransition().asScene()
    }
}
