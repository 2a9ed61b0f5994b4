/*
 * Forwards each Irrelevant emission to the activity's back-pressed dispatcher, so a stream event
 * acts like pressing back.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import rx.single.Irrelevant

internal class BackPressedConsumer(
    private val activity: IdentificationActivity,
) : Function1<Irrelevant, Unit> {

    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
