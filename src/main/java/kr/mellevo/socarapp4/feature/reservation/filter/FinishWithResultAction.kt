/*
 * Reacts to a filter-saved signal by marking the hosting activity's result as RESULT_OK and then
 * finishing it with a scene transition.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import android.app.Activity

class FinishWithResultAction(private val activity: FilterActivity) : Function1<FilterViewModel.FilterSavedSignal, Unit> {
    override fun invoke(signal: FilterViewModel.FilterSavedSignal) {
        // The result is set before finishing because Android only delivers a result that was set
        // before the activity finishes.
        activity.activity.setResult(Activity.RESULT_OK)
        activity.activity.finishWithTransition().asScene()
    }
}
