/*
 * Opens a bottom sheet for choosing a backup payment card and feeds the outcome back to the
 * reservation view model. The sheet is set up from the ShowSubCardList event: the business
 * profile, the currently selected card, the payment ids to disable and the payment types to hide.
 * Two subscriptions follow, each taking one event and ending when the sheet's view is destroyed. A
 * confirm tap dismisses the sheet, hands the chosen card to the view model and logs the selection.
 * A dismissal by the user asks the view model to validate the selected card again.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import errorhandling.ErrorHandler
import errorhandling.plus
import app.ui.extensions.throttleUi
import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod
import app.lifecycle7.untilDestroyView
import rx.single.observeOnMain
import mellevo.Mellevo.R
import io.reactivex.rxkotlin.subscribeBy

internal class BackupPaymentSheetHandler(
    private val activity: ReservationActivity,
) : Function1<ReservationViewModel.ShowSubCardList, Unit> {

    /**
     * On a confirm error the sheet is dismissed first and then the activity's dialog error
     * functions run. On a dismissal error only the dialog functions run. If the confirm stream
     * completes without a card, the sheet is still dismissed.
     */
    override fun invoke(showEvent: ReservationViewModel.ShowSubCardList) {
        // With the cancel button off, confirm and a user dismissal are the two outcomes handled
        // below. If show yields null there is no sheet to observe, so the handler returns before
        // subscribing to anything.
        val bottomSheet = BottomSheetSelectPaymentMethod.builder(activity.context, activity.intentExtractor)
            .setTitle(activity.getString(R.string.bottomsheet_choose_backup_payment_method_title))
            .setBizProfileId(showEvent.bizProfileId)
            .setSelectedPaymentId(showEvent.selectedCard?.id)
            .setHasCancelButton(false)
            .setConfirmText(activity.getString(R.string.confirm))
            .setDisablePaymentIdList(showEvent.unavailablePaymentIdList)
            .setInvisibleTypeList(showEvent.unavailablePaymentTypeList)
            .setAnalyticsParams("backup_purchase_method_select_bottom_sheet", "confirm_button")
            .show(activity.supportFragmentManager)
            ?: return

        // take(1) takes only the first throttled confirm, so a double tap cannot change the
        // card twice. Both streams end when the sheet's view is destroyed.
        activity.filterActivityStable(bottomSheet.confirmClicks().throttleUi())
            .take(1)
            .observeOnMain()
            .untilDestroyView(bottomSheet, true)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { bottomSheet.dismiss() } + activity.dialogErrorFunctions).onError,
                onComplete = {
                    bottomSheet.dismiss()
                },
                onNext = { selectedCard ->
                    bottomSheet.dismiss()
                    activity.viewModel.onChangeSubPaymentCard(selectedCard)
                    activity.viewModel.logClickSelectPaymentMethod()
                },
            )

        // 사용자가 바텀시트를 닫으면 선택된 결제수단을 다시 검증합니다.
        activity.filterActivityStable(bottomSheet.dismissesByUser())
            .take(1)
            .untilDestroyView(bottomSheet, true)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onComplete = {

                },
                onNext = {
                    activity.viewModel.validateSelectedPaymentCard()
                },
            )
    }
}
