/*
 * Maps a retry trigger to at most one server-error data item from the view model.
 */
package app.bike.di

import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.common.model.BikeServerErrorData
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity
import rx.single.subscribeOnIo
import rx.single.Irrelevant

class ServerErrorRetryAction(private val activity: BikeServerErrorActivity) : (Irrelevant) -> MaybeSource<out BikeServerErrorData> {
    override fun invoke(it: Irrelevant):  MaybeSource<out BikeServerErrorData> {
        // The Irrelevant input is ignored. The first value is used, an empty Optional completes
        // with no item, and a present one is unwrapped.
        return activity.viewModel.bikeServerErrorData
                .first()
                .subscribeOnIo()
                .filter(OptionIsDefinedPredicate())
                .map { OptionGetOrThrow(it) as BikeServerErrorData }
    }
}
