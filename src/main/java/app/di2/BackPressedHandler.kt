/*
 * Forwards every Irrelevant event to the activity's back-pressed dispatcher, so a stream emission
 * acts like pressing Back.
 */
package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import rx.single.Irrelevant

class BackPressedHandler(
    val activity: SmsCertificationActivity
) : Function1<Irrelevant, Unit> {
    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
