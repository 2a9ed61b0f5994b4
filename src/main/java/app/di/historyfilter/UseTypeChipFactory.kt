/*
 * Builds one checkable chip for each rental use type and keeps its checked state in step with the
 * view model's selected use types. Each chip holds its own subscription, which is bound to the
 * dialog fragment's lifecycle.
 */
package app.di.historyfilter

import android.view.LayoutInflater
import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView
import kr.mellevo.protocol.server.CarRentalUseType
import kr.mellevo.protocol.server.toTypeString
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R

class UseTypeChipFactory(
    private val historyFilterBottomSheet: HistoryFilterBottomSheet
) : ((CarRentalUseType) -> DesignCheckedTextView) {
    override fun invoke(useType: CarRentalUseType): DesignCheckedTextView {
        // The chip group is passed as parent only for layout params, with attachToRoot false, so
        // the caller adds the chip. The cast throws ClassCastException if the layout root is not a
        // DesignCheckedTextView.
        return LayoutInflater.from(historyFilterBottomSheet.context)
            .inflate(
                R.layout.item_tag_report,
                historyFilterBottomSheet.chipGroupUseType,
                false
            )
            .let { it as DesignCheckedTextView }
            .apply {
                text = useType.toTypeString(context)
                historyFilterBottomSheet.viewModel.useTypes
                    .flowable()
                    .map {
                        // This is true when the chip's type is in the selected set. A set holding
                        // only A checks the A chip and unchecks the others. onBackpressureLatest
                        // keeps only the newest flag.
                        useType in it
                    }
                    .catchErrorFunctions(errorFunctions = historyFilterBottomSheet.dialogErrorFunctions)
                    .onCatchResumeNext()
                    // resubscribe once the stream ends
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(historyFilterBottomSheet.dialogFragment)
                    .subscribeBy(
                        onError = historyFilterBottomSheet.dialogErrorFunctions.onError,
                        onNext = {
                            isChecked = it
                        }
                    )
            }
    }
}
