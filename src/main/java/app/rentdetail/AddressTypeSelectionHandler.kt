/*
 * Shows a bottom sheet with five address types and wires its item clicks to
 * AddressTypeSelectedHandler, so one accepted click updates the view model and closes the sheet.
 */
package app.rentdetail

import errorhandling.ErrorHandler
import errorhandling.plus
import app.lifecycle7.untilDestroyView
import io.reactivex.rxkotlin.Flowables
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.view.widget.BottomSheetAddressTypePopup
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R

class AddressTypeSelectionHandler(
  private val activity: RentDetailActivity
) : (Optional<PinLocation>) -> Unit {
  override fun invoke(pinLocation: Optional<PinLocation>) {
    // If show returns null the sheet was not displayed, and nothing is subscribed.
    val popup = BottomSheetAddressTypePopup.builder(activity.context)
      .setTitle(R.string.delivery_place_category)
      .setItems(
        listOf(AddressType.APT, AddressType.HSE, AddressType.BLD, AddressType.PARKING_LOT, AddressType.ETC)
      )
      .show(activity.supportFragmentManager)
      ?: return

    val clicks = popup.itemClicks()
    // repeatWhen re-subscribes the click source as Flowables.whenEnd decides, and take(1) ends the
    // chain after the first delivered type, so only one selection is handled.
    with(activity) { clicks.throttleUi().filterActivityStable() }
      .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .take(1)
      .observeOnMain()
      .untilDestroyView(popup, true)
      .subscribeBy(
        onError = (ErrorHandler.fromOnError(onError = PopupDismissOnError(popup)) + activity.dialogErrorFunctions).onError,
        onNext = AddressTypeSelectedHandler(activity, popup)
      )
  }
}
