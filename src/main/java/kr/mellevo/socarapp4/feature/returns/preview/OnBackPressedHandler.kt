/*
 * On each event it ignores the Irrelevant value and passes a back press to the activity's
 * onBackPressedDispatcher.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import rx.single.Irrelevant

internal class OnBackPressedHandler(private val activity: ReturnPreviewActivity) : (Irrelevant) -> Unit {

    /** Back press 했을 때 처리 */
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
