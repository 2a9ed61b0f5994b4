/*
 * Marks the result as canceled, then finishes with a scene transition. The result is set before
 * finishing so that the caller receives it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class FinishEventObserver(
    private val activity: FavoritesLocationListActivity
) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asScene()
    }
}
