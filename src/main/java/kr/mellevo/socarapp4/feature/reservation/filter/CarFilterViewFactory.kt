/*
 * Builds one checkable text view per car product filter and keeps its checked state in step with
 * the view model's selected ids. Each view subscribes to the selected-filter stream and maps each
 * emitted set to whether this item's id is present. Errors are logged and recovered from, the
 * stream is resubscribed when it ends, and the subscription is tied to the holder's lifecycle. A
 * pushed error is shown through the activity's dialog handler.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import androidx.core.view.setPadding
import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.CheckableViewProvider
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.common.view.widget.CheckableTextView
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarProductFilter
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

class CarFilterViewFactory(
  private val holderFactory: FilterActivity.CarFilterHolder,
  private val activity: FilterActivity
) : CheckableViewProvider<CarProductFilter, CheckableTextView> {

  override fun provideView(item: CarProductFilter): CheckableTextView {
    return CheckableTextView(holderFactory.context).apply {
      text = item.name
      setPadding(FilterActivity.itemSpacing)
      activity.viewModel.selectedFilters.flowable()
        .map { selectedIds ->
          selectedIds.find { it == item.id }.asOptional()
        }
        .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .untilLifecycle(holderFactory.holder)
        .subscribeBy(activity.dialogErrorFunctions.onError) { isSelected ->
          isChecked = isSelected.isDefined()
        }
    }
  }
}
