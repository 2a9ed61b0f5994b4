/*
 * When an EmptyResultSignal arrives, meaning no registration step was found, sets RESULT_OK and
 * finishes the activity.
 */
package kr.mellevo.socarapp4.feature.register.route

import android.app.Activity

internal class SuccessResultFinisher(private val activity: RouteRegistrationActivity) : Function1<RouteRegistrationViewModel.EmptyResultSignal, Unit> {

    override fun invoke(emptyResultSignal: RouteRegistrationViewModel.EmptyResultSignal) {
        activity.activity.setResult(Activity.RESULT_OK)
        activity.activity.finish()
    }
}
