/*
 * When an ErrorSignal arrives, sets RESULT_CANCELED and then finishes the activity; the signal
 * itself carries nothing and is ignored.
 */
package kr.mellevo.socarapp4.feature.register.route

import android.app.Activity

internal class CanceledResultFinisher(private val activity: RouteRegistrationActivity) : Function1<RouteRegistrationViewModel.ErrorSignal, Unit> {

    override fun invoke(errorSignal: RouteRegistrationViewModel.ErrorSignal) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finish()
    }
}
