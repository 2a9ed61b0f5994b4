/*
 * Opens the history filter bottom sheet, preset with the current rental states and use types, and
 * feeds the first confirmed choice back into the activity's view model. The opener shows the
 * dialog and subscribes to its confirm clicks. The applier then publishes the chosen states and
 * use types to the view model and closes the sheet. The subscription is bound to the dialog
 * through untilDestroyView.
 */
package kr.mellevo.socarapp4.feature.history

import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalUseType
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheetViewModel
import app.lifecycle7.untilDestroyView
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd

class FilterDialogOpener(
    private val activity: HistoryActivity,
    ) : (Pair<Set<CarRentalState>, Set<CarRentalUseType>>) -> Unit {
    override fun invoke(latestItems: Pair<Set<CarRentalState>, Set<CarRentalUseType>>) {
        // The pair is read by position: rental states first, then use types.
        val (carRentalStates, filteredUseType) = latestItems

        // show can return null, and then the method returns before any subscription is made.
        val dialog = HistoryFilterBottomSheet.builder(activity.context)
            .setFilterState(carRentalStates)
            .setSelectedUseType(filteredUseType)
            .show(activity.supportFragmentManager) ?: return

        // Errors go to the activity's dialog error functions before the resume and repeat steps.
        // take(1) lets only the first confirmation through, so the applier runs at most once per
        // opened dialog. onBackpressureLatest keeps just the newest pending click.
        dialog.confirmButtonClicks()
            .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilDestroyView(dialog, true)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = FilterResultApplier(activity, dialog)
            )
    }

    /**
     * Holds the dialog it was built for, so it closes that same sheet.
     */
    class FilterResultApplier(
        private val activity: HistoryActivity,
        private val dialog: HistoryFilterBottomSheet,
        ) : (HistoryFilterBottomSheetViewModel.FilterData) -> Unit {

        /**
         * 필터 결과를 적용합니다.
         *
         * 사용한 다이얼로그는 dismiss 처리합니다.
         */
        override fun invoke(filterData: HistoryFilterBottomSheetViewModel.FilterData) {
            // FilterData is read by position as states, then use types, the same order used to
            // preset the sheet.
            val (carRentalStates, filteredUseType) = filterData

            activity.viewModel.filteredState.onNext(carRentalStates)
            activity.viewModel.selectedUseType.onNext(filteredUseType)
            // Runs after both values are pushed, so the view model already holds the new filters
            // when the sheet closes.
            dialog.dismiss()
        }
    }
}
