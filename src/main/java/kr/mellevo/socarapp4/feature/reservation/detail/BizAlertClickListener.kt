/*
 * Handles a button press on reservation alerts, with the branch fixed at construction by action;
 * the clicked-button index i is never read. Some branches log an analytics click and then act on
 * the view model or activity, and others act without logging.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.DialogInterface
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import mellevo.Mellevo.R

// action selects which dialog button this listener serves
class BizAlertClickListener(
    private val activity: ReservationActivity,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (action) {
            0 -> {
                AnalyticsEvent.Click(
                    null,
                    spec = "biz_alert_cancel",
                    destination = "checkout_reservation",
                    title = "취소",
                ).logAnalytics()
                // Cancelling switches the business profile option back off in the view model.
                activity.viewModel.useBusinessProfile.onNext(false)
            }

            1 -> {
                AnalyticsEvent.Click(
                    null,
                    spec = "biz_alert_confirm",
                    destination = "checkout_reservation",
                    title = "확인",
                ).logAnalytics()
                // Email card registration starts through eighthResultLauncher, so its result comes
                // back to this activity.
                ReservationActivity.RegisterContexts.EMAIL_CARD.moveToNext(
                    activity = activity.activity,
                    launcher = activity.eighthResultLauncher
                )
            }

            2 -> {
                // The result is set before finishing so the caller receives CLOSE_KTX.
                activity.activity.setResult(ReservationActivity.ReservationResultCodes.CLOSE_KTX)
                activity.activity.finishWithTransition().asScene()
            }

            3 -> {
                activity.viewModel.logClickPaymentConfirmPopup()
                activity.viewModel.checkPaymentAuth()
            }

            else -> {
                // Any unmatched action only logs a confirm_reservation click titled with the
                // cancel string.
                val date = activity.appContext.getString(R.string.cancel)
                AnalyticsEvent.Click(
                    null,
                    spec = "confirm_reservation",
                    destination = "confirm_reservation",
                    title = date,
                ).logAnalytics()
            }
        }
    }
}
