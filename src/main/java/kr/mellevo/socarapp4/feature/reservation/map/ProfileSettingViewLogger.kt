/*
 * Each lifecycle event, whatever its kind, logs a profile-setting view through the rent map view
 * model.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.lifecycle4.LifecycleEvent

internal class ProfileSettingViewLogger(
    val activity: RentMapActivity
) : (LifecycleEvent) -> Unit {

    override fun invoke(lifecycleEvent: LifecycleEvent) {
        activity.rentMapViewModel.logProfileSettingView()
    }
}
