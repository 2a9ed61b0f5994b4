/*
 * Handler that, on any signal, dismisses the register bottom sheet and then launches
 * RouteRegistrationActivity with StartArgs(false) through the wrapped activity's
 * startActivityAndFinish helper; the incoming Irrelevant value is ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant
import kr.mellevo.socarapp4.common.view.widget.RegisterBottomSheet
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity

internal class StartRouteRegistration(
    private val dialog: RegisterBottomSheet,
    private val activity: RentMapActivity,
) : Function1<Irrelevant, Unit> {
    override fun invoke(p1: Irrelevant) {
        dialog.dismiss()
        activity.activity.startActivityAndFinish<RouteRegistrationActivity, RouteRegistrationActivity.StartArgs>(
            startArgs = RouteRegistrationActivity.StartArgs(false),
        )
    }
}
