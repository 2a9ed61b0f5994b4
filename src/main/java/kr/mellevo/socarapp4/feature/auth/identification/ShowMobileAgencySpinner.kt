/*
 * Opens a bottom-sheet picker of mobile carriers and sends the chosen one to the view model. The
 * popup lists the agency text array. A tapped position is looked up in that same array, converted
 * to a MobileCarrier, wrapped in Optional and published to viewModel.mobileAgency. The popup is
 * then dismissed.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup
import app.lifecycle7.untilDestroyView
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.device2.getTextArray
import mellevo.Mellevo.R

class ShowMobileAgencySpinner(val activity: IdentificationActivity) : Function1<Unit, Unit> {
	override fun invoke(u: Unit) {
		val mobileAgencyList = activity.context.getTextArray(R.array.mobile_agency_list)
		val build = BottomSheetSpinnerPopup.builder(activity.context)
			.setTitle(R.string.word_mobile_agency)
			.setItems(mobileAgencyList)

		// show can return null, and in that case no click stream is subscribed.
		build.show(activity.supportFragmentManager)?.also { popup ->
			val pairAgency = popup.itemClicks().map { position ->
				val mobileCarrier = MobileCarrier.fromUiString(activity.resources, mobileAgencyList[position])
				Optional(mobileCarrier)
			}
			// Errors go to the dialog error functions, and repeatWhen resubscribes according to
			// whenEnd. The subscription is bounded by the popup's view lifetime.
			pairAgency
				.catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
				.onCatchResumeNext()
				.repeatWhen(Flowables.whenEnd())
				.untilDestroyView(popup, true)
				.subscribeBy(
					onNext = {
						activity.viewModel.mobileAgency.onNext(it)
						popup.dismiss()
					},
					onError = activity.dialogErrorFunctions.onError,
				)
		}
	}
}
