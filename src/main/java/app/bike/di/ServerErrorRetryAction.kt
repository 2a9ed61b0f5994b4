package app.bike.di

import io.reactivex.MaybeSource as y_2
import kr.mellevo.socarapp4.common.model.BikeServerErrorData
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity
import rx.single.subscribeOnIo
import rx.single.Irrelevant as b_2

/**
 * The trigger value is ignored. A retry re-reads the current defined data only, and emits nothing
 * when there is none.
 */
class ServerErrorRetryAction(private val activity: BikeServerErrorActivity) : (b_2) -> y_2<out BikeServerErrorData> {
    override fun invoke(it: b_2):  y_2<out BikeServerErrorData> {
        return activity.viewModel.bikeServerErrorData
                .first()
                .subscribeOnIo()
                .filter(OptionIsDefinedPredicate())
                .map { OptionGetOrThrow(it) as BikeServerErrorData }
    }
}
