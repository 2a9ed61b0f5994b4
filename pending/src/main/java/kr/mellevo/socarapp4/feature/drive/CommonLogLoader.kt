/*
 * Takes the view model's first common-log value (none if the stream ends empty), maps it with
 * CommonLogMapper on IO, then emits the given item unchanged.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.Single
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

internal class CommonLogLoader(
    private val activity: DriveStatusActivity,
) : (String) -> Single<String> {

    override fun invoke(item: String): Single<String> {
        val rental = activity.viewModel.commonLog.first(Optional.none())
            .flatMap(CommonLogMapper())
            .subscribeOnIo()
        return rental.map { item }
    }
}
