/*
 * Shows a bottom sheet of address types and waits for one pick. The first pick updates the memo
 * view model's location type and closes the sheet. Errors close the sheet and go to the activity's
 * dialog error handlers.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.ui.extensions.throttleUi
import errorhandling.ErrorHandler
import errorhandling.plus
import app.lifecycle7.untilDestroyView
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.view.widget.BottomSheetAddressTypePopup
import io.reactivex.rxkotlin.Flowables
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R

class AddressTypePopupShower(
    private val activity: ReturnLocationMemoActivity,
) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        val popup = BottomSheetAddressTypePopup
            .builder(activity.context)
            .setTitle(R.string.delivery_place_category)
            .setItems(ReturnLocationMemoActivity.addressTypes)
            .show(activity.supportFragmentManager) ?: return
        // Click errors are routed to the dialog error functions and the stream is resubscribed by
        // repeatWhen, while take(1) ends the chain after the first address type, so only one pick
        // is ever applied.
        activity.filterActivityStable(popup.itemClicks().throttleUi())
            .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { popup.dismiss() } + activity.dialogErrorFunctions).onError,
                onNext = { addressType ->
                    activity.viewModel.updateLocationType(addressType)
                    popup.dismiss()
                },
            )
    }
}
