/*
 * Shows the payment-method bottom sheet for a ShowCardList request and feeds its result back into
 * the reservation view model. The sheet opens with the payload's business profile and the
 * currently selected card id, and it has no cancel button. A confirm dismisses the sheet and hands
 * the chosen value to onChangePaymentCard. A user dismissal instead asks the view model to
 * validate the selected card. Each stream handles only its first event and is bound to the sheet's
 * view lifecycle.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import errorhandling.ErrorHandler
import errorhandling.plus
import app.lifecycle7.untilDestroyView
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod
import rx.single.observeOnMain
import mellevo.Mellevo.R

internal class PaymentCardSheetAction(
    private val activity: ReservationActivity,
) : (ReservationViewModel.ShowCardList) -> Unit {

    override fun invoke(payload: ReservationViewModel.ShowCardList) {
        // The builder runs inside the activity, so context, intentExtractor, getString and
        // supportFragmentManager all resolve against it.
        activity.apply {
            BottomSheetSelectPaymentMethod
                .builder(context, intentExtractor)
                .setTitle(getString(R.string.bottomsheet_choose_payment_method_title))
                .setBizProfileId(payload.bizProfileId)
                .setSelectedPaymentId(payload.selectedCard?.id)
                .setHasCancelButton(false)
                .setConfirmText(getString(R.string.confirm))
                .setAnalyticsParams("main_purchase_card_select_bottom_sheet", "confirm_button")
                .show(supportFragmentManager)
                ?.run {
                    // If show returns null, nothing is subscribed. thisRef keeps the sheet for the
                    // nested lambdas, where this would point elsewhere.
                    val thisRef = this@run
                    // The confirm path is throttled, filtered by filterActivityStable and limited
                    // to one event. It is then moved to the main thread before the sheet or the
                    // view model is touched.
                    this.confirmClicks()
                        .throttleUi()
                        .filterActivityStable()
                        .take(1)
                        .observeOnMain()
                        .untilDestroyView(thisRef, true)
                        .subscribeBy(
                            ErrorHandler.fromOnError {
                                // On error the sheet is dismissed, and the error is combined with
                                // the activity's dialog error handling.
                                thisRef.dismiss()
                            }.plus(this@PaymentCardSheetAction.activity.dialogErrorFunctions).onError,
                            {
                                thisRef.dismiss()
                            },
                            {
                                // The sheet closes before the selected value reaches the view
                                // model.
                                thisRef.dismiss()
                                this@PaymentCardSheetAction.activity.viewModel.onChangePaymentCard(it)
                            }
                    )
                    // This stream has no throttle or main-thread hop. Its first event that passes
                    // filterActivityStable triggers validation of the current card.
                    this.dismissesByUser()
                        .filterActivityStable()
                        .take(1)
                        .untilDestroyView(thisRef, true)
                        .subscribeBy(
                            this@PaymentCardSheetAction.activity.dialogErrorFunctions.onError,
                            {},
                            {
                                this@PaymentCardSheetAction.activity.viewModel.validateSelectedPaymentCard()
                            }
                    )
                }
        }
    }
}
