/*
 * Shows a cancellable popup sheet asking for an app rating when a rate signal arrives. Only the
 * signal's arrival matters, because its contents are never read. Showing the sheet records the
 * shown time on the activity's view model and logs a view event, and each way out logs its own
 * click event. The positive button dismisses the sheet and starts an in-app review request, whose
 * completion goes to ReviewFlowCompleteListener.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import app.state.ReviewFlowCompleteListener
import kr.mellevo.common.view.widget.PopupSheetDialog
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import mellevo.Mellevo.R
import com.google.android.play.core.review.ReviewManagerFactory

class AppRatingPopupAction(private val activity: ReturnCompletionActivity) : (ReturnCompletionViewModel.PopupRateSignal) -> Unit {
    override fun invoke(signal: ReturnCompletionViewModel.PopupRateSignal) {
        // A new review manager is created on each positive click, and the listener receives that
        // same instance and the activity for use once the request completes.
        PopupSheetDialog.Builder(activity.context, R.style.MellevoPopupSheetTheme)
            .setTitle(R.string.popup_app_rating_header)
            .setMessage(R.string.popup_app_rating_message)
            .setOnShowListener {
                // This runs in the show listener, so the shown time is saved only when the sheet
                // actually appears, not when the signal is received.
                activity.viewModel.setPopupRateShownTime()
                AnalyticsEvent.View(pageName = "app_rating").logAnalytics()
            }
            .setPositiveButton(
                stringRes = R.string.popup_app_rating_button_assessment,
                dismissOnClick = true,
                listener = {
                    AnalyticsEvent.Click(
                        pageName = "app_rating",
                        pageElementPosition = "app_rating_assessment",
                        elementTitle = "평가하기"
                    ).logAnalytics()

                    val reviewRequester = ReviewManagerFactory.create(activity.context)
                    reviewRequester.requestReviewFlow()
                        .addOnCompleteListener(
                            ReviewFlowCompleteListener(25, reviewRequester, activity)
                        )
                }
            )
            .setNegativeButton(R.string.popup_app_rating_button_later) {
                // The later button only logs the click and requests no review.
                AnalyticsEvent.Click(
                    pageName = "app_rating",
                    pageElementPosition = "app_rating_later",
                    elementTitle = "나중에"
                ).logAnalytics()
            }
            .setOnCancelListener {
                // Cancelling, which setCancelable(true) allows, is logged under its own position
                // with no element title.
                AnalyticsEvent.Click(
                    pageName = "app_rating",
                    pageElementPosition = "app_rating_dim"
                ).logAnalytics()
            }
            .setCancelable(true)
            .show()
    }
}
