/*
 * Logs a biz_alert view event, then shows a themed alert asking the user to register a business
 * profile.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import mellevo.Mellevo.R

internal class BusinessRegisterAlertLambda(private val activity: ReservationActivity) : (ReservationViewModel.BusinessProfileMissingSignal) -> Unit {
    override fun invoke(it: ReservationViewModel.BusinessProfileMissingSignal) {
        AnalyticsEvent.View(label = "biz_alert").logAnalytics()
        // Cancel and confirm both go through BizAlertClickListener, told apart by 0 and 1;
        // cancelling the dialog without pressing a button instead pushes false into
        // useBusinessProfile.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(R.string.personalbusiness_alert_register)
            .setNegativeButton(R.string.cancel, BizAlertClickListener(activity, 0))
            .setPositiveButton(R.string.confirm, BizAlertClickListener(activity, 1))
            .setOnCancelListener { activity.viewModel.useBusinessProfile.onNext(false) }
            .show()
    }
}
