/*
 * Shows a bottom-sheet picker of nationality choices and pushes the pick into the view model's
 * isForeign subject as a boolean. Errors go to the activity's dialog error functions, and the
 * click subscription ends when the popup's view is destroyed.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.device2.getTextArray
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup
import app.lifecycle7.untilDestroyView
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R

class NationalityPopupHandler(private val activity: IdentificationActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The same array supplies the items and turns a clicked index back into its text, which is
        // true only when it equals the foreigner string.
        val nativeOrForeigner = activity.context.getTextArray(R.array.native_or_foreigner)
        // show can return null, and then no click subscription is made.
        BottomSheetSpinnerPopup.builder(activity.context)
            .setTitle(R.string.select_nationality)
            .setItems(nativeOrForeigner)
            .show(activity.supportFragmentManager)?.let { popup ->
            popup.itemClicks()
                .map { activity.context.getText(R.string.foreigner) == nativeOrForeigner[it] }
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .untilDestroyView(popup, true)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                    popup.dismiss()
                    activity.viewModel.isForeign.onNext(it)
                }
        }
    }
}
