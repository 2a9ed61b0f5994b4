/*
 * Handles the return from the report car screen on the drive screen. For a REPORT_COMPLETE result,
 * it reads the ResultData extra and shows a snackbar chosen by feedbackType. It then logs a view
 * event for that snackbar. The view model is refreshed after every result, whatever the code.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.state.getItemOrNull
import kr.mellevo.protocol.server.CarStateFeedbackType
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import mellevo.Mellevo.R

class ReportResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        if (result.resultCode == ReportCarActivity.ReportResultType.REPORT_COMPLETE) {
            // If the extra is missing, getItemOrNull yields null and the whole run block is
            // skipped: no snackbar and no log, but the refresh below still runs.
            result.getItemOrNull<ReportCarActivity.ResultData>(activity.intentExtractor)?.run {
                activity.showSnackBar(
                    when (feedbackType) {
                        CarStateFeedbackType.POSITIVE -> activity.appContext.getString(
                            R.string.driving_cleancheck_positive_snackbar
                        )
                        CarStateFeedbackType.NEGATIVE -> activity.appContext.getString(
                            R.string.driving_cleancheck_negative_snackbar
                        )
                        CarStateFeedbackType.DONE -> activity.appContext.getString(
                            R.string.toast_check_mellevo_complete
                        )
                    }
                )

                // The category mirrors the snackbar choice. For example, a NEGATIVE feedbackType
                // logs screenCategory "negative" with the carRentalId as point7.
                AnalyticsEvent.View(
                    screenName = "submit_manner_feedback_snackbar",
                    screenCategory = when (feedbackType) {
                        CarStateFeedbackType.POSITIVE -> "positive"
                        CarStateFeedbackType.NEGATIVE -> "negative"
                        // DONE has no category, so the event is sent with a null screenCategory.
                        CarStateFeedbackType.DONE -> null
                    },
                    point1 = "driving",
                    point7 = carRentalId
                ).logAnalytics()
            }
        }

        // This runs for every result code, including cancels and completed reports without data.
        activity.viewModel.refresh()
    }
}
