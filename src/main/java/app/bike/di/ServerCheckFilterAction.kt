/*
 * Turns a trigger into at most one server-error data item from the view model.
 */
package app.bike.di

import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.common.model.BikeServerErrorData
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity
import rx.single.subscribeOnIo

class ServerCheckFilterAction(private val activity: BikeServerErrorActivity) : (Unit) -> MaybeSource<out BikeServerErrorData> {
    override fun invoke(it: Unit):  MaybeSource<out BikeServerErrorData> {
        // Only the first value counts. An empty Optional makes the Maybe complete with no item,
        // and a present one is unwrapped and cast.
        return activity.viewModel.bikeServerErrorData
                .first()
                .subscribeOnIo()
                .filter(OptionIsDefinedPredicate())
                .map { OptionGetOrThrow(it) as BikeServerErrorData }
    }
}
