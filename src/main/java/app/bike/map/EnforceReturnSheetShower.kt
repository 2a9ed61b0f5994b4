/*
 * Shows the activity's enforce-return bottom sheet, passing the received string through unchanged.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class EnforceReturnSheetShower(
    private val activity: BikeMapActivity,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        activity.showBikeEnforceReturnBottomSheet(value)
    }
}
