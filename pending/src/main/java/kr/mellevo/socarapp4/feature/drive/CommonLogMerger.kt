/*
 * Delays an item until the view model's common log yields its first value, or none if it completes
 * empty, runs that through OptionalIrrelevantMapper on the IO scheduler, then re-emits the
 * original item.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.Single
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

internal class CommonLogMerger(
  private val activity: DriveStatusActivity
) : (Any) -> Single<Any> {
  override fun invoke(item: Any): Single<Any> {
    return activity.viewModel.commonLog.first(Optional.none())
      .flatMap(OptionalIrrelevantMapper)
      .subscribeOnIo()
      .map { item }
  }

}
