/*
 * Callback for Unit-typed event streams that sends each emission to the activity's back-pressed
 * dispatcher.
 */
package app.briverex.di

import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity

/**
 * BriveRexActivity에 대한 BackPress 액션 (with Unit)
 */
class BackPressedUnitAction(private val activity: BriveRexActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
