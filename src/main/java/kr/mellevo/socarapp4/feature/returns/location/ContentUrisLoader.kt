/*
 * Returns the memo view model's content URIs as a Single subscribed on the IO scheduler, so
 * loading stays off the caller's thread.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.Single
import kr.mellevo.socarapp4.common.model.UriString
import rx.single.subscribeOnIo

class ContentUrisLoader(
    private val activity: ReturnLocationMemoActivity,
) : (Unit) -> Single<out List<UriString>> {

    override fun invoke(u: Unit) = activity.viewModel.getContentUris()
        .subscribeOnIo()
}
