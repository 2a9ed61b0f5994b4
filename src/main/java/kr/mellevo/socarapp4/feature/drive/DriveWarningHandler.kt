/*
 * Handles a rental spec tap in the drive screen, logging a click event before each action. A
 * non-empty warning message wins and opens an error bottom sheet whose button dismisses it and
 * opens car info. Otherwise a non-empty car id opens the car info web view, and with both empty
 * nothing happens.
 */
package kr.mellevo.socarapp4.feature.drive

import app.uri.isNotEmpty

class DriveWarningHandler(
    val activity: DriveStatusActivity,
) : (RentSpecExpression) -> Unit {
    override fun invoke(expression: RentSpecExpression) {
        if (expression.warningMessage.isNotEmpty()) {
            activity.viewModel.logEventClick("충전량 경고")
            activity.showBottomSheetErrorPopup(
                expression.warningMessage,
                expression.warningIcon,
                expression.chargeWarningButtonText,
                null,
            ) { DismissAndOpenCarInfoAction(it, activity, expression.carId) }
            // Returning here keeps the car info branch from also running while the warning sheet
            // is shown.
            return
        }

        if (expression.carId.isNotEmpty()) {
            activity.viewModel.logEventClick("차량 정보")
            activity.showCarInfoWebView(expression.carId)
            return
        }
    }
}
