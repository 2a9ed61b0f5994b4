/*
 * Handles a successful reservation in one of two ways: it sends the user to a redirect page, or it
 * closes the reservation screen with an OK result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.uri.isNotEmpty

class ReserveSuccessHandler(
    val activity: ReservationActivity
) : (ReservationViewModel.ReserveSuccess) -> Unit {

    override fun invoke(it: ReservationViewModel.ReserveSuccess) {
        val redirectUrl = it.redirectUrl

        // A non-empty redirect URL opens WebViewActivity for a result through thirdResultLauncher,
        // and this branch does not finish the screen.
        if (redirectUrl.isNotEmpty()) {
            activity.activity.startActivityForResult<WebViewActivity.StartArgs>(
                startArgs = WebViewActivity.StartArgs(redirectUrl!!),
                resultLauncher = activity.thirdResultLauncher
            )
        } else {
            // With no redirect, the result code is set before finishing so that the caller
            // receives RESULT_OK.
            activity.activity.setResult(ReservationActivity.ResultCodes.RESULT_OK)
            activity.activity.finishWithTransition().asPaging()
        }
    }
}
