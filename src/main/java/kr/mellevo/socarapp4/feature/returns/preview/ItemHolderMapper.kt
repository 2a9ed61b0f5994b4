/*
 * Turns task items, an optional return location task and an optional location report result into
 * the preview's row list. Each item maps to one ItemHolder by its type, then EmptyItem is
 * prepended and Placeholder appended, so n items give n + 2 rows. Post-memo rows take their memo,
 * photos and address type from the optional location task.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.CarReturnAdviceTask
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.protocol.server.PostReturnMemoTask
import kr.mellevo.protocol.server.ReportCarReturnLocationResult
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.PhotoItemHolder
import io.reactivex.functions.Function3

class ItemHolderMapper : Function3<List<CarReturnTaskItem>, Optional<ReturnLocationTask>, Optional<ReportCarReturnLocationResult>, List<ItemHolder>> {
    override fun apply(t: List<CarReturnTaskItem>, u: Optional<ReturnLocationTask>, v: Optional<ReportCarReturnLocationResult>): List<ItemHolder> {
        // The address type is kept only when the memo task requires it; a missing memo task counts
        // as not required.
        fun returnLocationTaskToItemHolder(
            postReturnMemoTask: PostReturnMemoTask?
        ) = u.map(AddressTypeSelector(postReturnMemoTask?.requireAddressType ?: false))
            .let {
                ItemHolder.PostMemo(it, u.map(TaskMemoSelector).getOrEmpty(), u.map(TaskImagesSelector).getOrEmpty().map { uriString -> PhotoItemHolder.Photo(uriString) })
            }

        val list = t.mapIndexed { index: Int, item: CarReturnTaskItem ->
            val previousType = t.getOrNull(index - 1)?.type
            val type = item.type
            when (type) {
                CarReturnTaskType.REPORT_CAR_LOCATION -> ItemHolder.ReportLocation(item.task, v.map(ReturnLocationSelector).getOrNull())
                CarReturnTaskType.CONTACT_CALL_CENTER -> ItemHolder.Divider
                // The index is the position in t, not in the returned list; the flag is true only
                // at a run's start, e.g. QUESTION, QUESTION, SHOW_RETURN_LOCATION, QUESTION gives
                // true, false, -, true.
                CarReturnTaskType.QUESTION -> ItemHolder.Question(item, index, previousType != CarReturnTaskType.QUESTION)
                CarReturnTaskType.SHOW_RETURN_LOCATION -> ItemHolder.ShowReturn(item.task)
                CarReturnTaskType.CAR_RETURN_ADVICE -> if (item.task.carReturnAdvice?.type == CarReturnAdviceTask.Type.INSUFFICIENT_CHARGE) {
                    ItemHolder.CarReturnAdviceCharge(item.task)
                } else {
                    ItemHolder.CarReturnAdvice(item.task)
                }
                CarReturnTaskType.POST_RETURN_MEMO -> returnLocationTaskToItemHolder(item.task.postReturnMemoTask)
                CarReturnTaskType.UNKNOWN_RETURN_TASK_TYPE -> ItemHolder.Spacer
            }
        }

        // The task items sit between a fixed leading and trailing item
        return listOf(ItemHolder.EmptyItem).plus(list).plus(ItemHolder.Placeholder)
    }
}
