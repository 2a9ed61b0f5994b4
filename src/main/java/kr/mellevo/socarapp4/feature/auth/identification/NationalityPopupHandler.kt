package kr.mellevo.socarapp4.feature.auth.identification

import contexts.getTextArray
import gs.subscribeBy
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup
import lifecycle.untilDestroyView
import reactive.catchErrorFunctions
import reactive.onCatchResumeNext
import reactive.whenEnd
import mellevo.Mellevo.R

/**
 * Opens a bottom-sheet picker of native or foreigner and pushes the choice into the view model as
 * isForeign.
 */
class NationalityPopupHandler(private val activity: IdentificationActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val nativeOrForeigner = activity.context.getTextArray(R.array.native_or_foreigner)
        // When show returns null, no subscription is made and isForeign is left unchanged.
        BottomSheetSpinnerPopup.builder(activity.context)
            .setTitle(R.string.select_nationality)
            .setItems(nativeOrForeigner)
            .show(activity.supportFragmentManager)?.let { popup ->
            popup.itemClicks()
                .map { activity.context.getText(R.string.foreigner) == nativeOrForeigner[it] }
                .catchErrorFunctions(dialogErrorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .compose(hm.e_2.whenEnd())
                .untilDestroyView(popup, true)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                    // Dismisses before emitting, so a reaction to isForeign never runs with the
                    // popup still on screen.
                    popup.dismiss()
                    activity.viewModel.isForeign.onNext(it)
                }
        }
    }
}
