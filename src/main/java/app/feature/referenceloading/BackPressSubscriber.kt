package app.feature.referenceloading

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingActivity

/**
 * Hands back-press events to the activity's dispatcher, so registered callbacks still run.
 */
class BackPressSubscriber(private val activity: ReferenceLoadingActivity) : (BackPressEvent) -> Unit {
    override operator fun invoke(event: BackPressEvent) = activity.onBackPressedDispatcher.onBackPressed()
}
