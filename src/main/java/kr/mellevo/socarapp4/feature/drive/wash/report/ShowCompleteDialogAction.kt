/*
 * Shows the report-complete alert when the view model's EmptyViewModelCallbacksA signal arrives.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import kr.mellevo.common.view.widget.DialogDismissListener
import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

/**
 * 세차 보고가 완료되었을 경우
 *
 */
class ShowCompleteDialogAction(private val activity: ReportCarWashActivity) : (ReportCarWashViewModel.EmptyViewModelCallbacksA) -> Unit {

    override fun invoke(event: ReportCarWashViewModel.EmptyViewModelCallbacksA) {
        // The confirm button has no listener. Follow-up work hangs on the dismiss listener built
        // with the activity, so it fires however the dialog is closed.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_carwash_title_complete)
            .setMessage(R.string.alert_carwash_complete_notice)
            .setPositiveButton(R.string.common_str_confirm, null)
            .setOnDismissListener(DialogDismissListener(activity, 9))
            .show()
    }

}
