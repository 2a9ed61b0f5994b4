/*
 * Ignores the Irrelevant event value and triggers the activity's back-press dispatcher, just as a
 * system back press would.
 */
package kr.mellevo.socarapp4.feature.developer.option

import rx.single.Irrelevant

class BackPressHandler(val activity: DeveloperOptionActivity) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
