/*
 * Seeds the memo view model's locationMemo stream from an optional return-location task, emitting
 * that task's memo when one is present.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

internal class LocationMemoUpdater(
  private val viewModel: ReturnLocationMemoViewModel,
) : (Optional<ReturnLocationTask>) -> Unit {

  override fun invoke(opt: Optional<ReturnLocationTask>) {
    // An absent task is not skipped, because getOrEmpty still supplies a value, so every call
    // emits once to locationMemo.
    viewModel.locationMemo.onNext(
        opt.map(
            TaskMemoExtractor
        ).getOrEmpty()
    )
  }

  internal object TaskMemoExtractor : (ReturnLocationTask) -> String {
    override fun invoke(task: ReturnLocationTask): String = task.memo
  }
}
