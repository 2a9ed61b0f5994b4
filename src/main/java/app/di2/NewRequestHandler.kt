/*
 * Turns each Unit event into a call to the view model's onNewRequest; the event value itself is
 * ignored.
 */
package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity

class NewRequestHandler(
    val activity: SmsCertificationActivity
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.viewModel.onNewRequest()
    }
}
