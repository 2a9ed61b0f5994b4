/*
 * Ignores its input and hands a back press to the activity's OnBackPressedDispatcher, so
 * registered callbacks handle it.
 */
package kr.mellevo.socarapp4.feature.returns.location

import rx.single.Irrelevant

class NavigateBackOnClick(
    private val activity: ReturnLocationMemoActivity,
) : (Irrelevant) -> Unit {
    override fun invoke(ignored: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
