package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import rx.single.Irrelevant as BackPressEvent

/**
 * Routes the back-press event through the activity's dispatcher so registered callbacks still run.
 */
class BackPressedHandler(
    val activity: SmsCertificationActivity
) : Function1<BackPressEvent, Unit> {
    override fun invoke(it: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
