/*
 * Reacts to an event, whose value it ignores, by asking the activity's back-press dispatcher to
 * perform a back press.
 */
package app.feature.referenceloading

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingActivity

class BackPressSubscriber(private val activity: ReferenceLoadingActivity) : (Irrelevant) -> Unit {
    override operator fun invoke(event: Irrelevant) = activity.onBackPressedDispatcher.onBackPressed()
}
