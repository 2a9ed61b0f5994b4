/*
 * Loads the bike promotion banner once when the view model is created and publishes it through a
 * state relay that starts empty. Dependencies are injected in onInject, which has to run before
 * onCreate, because onCreate reads the lateinit handlers and repository and would throw if they
 * were unset. A failed load resets the relay to empty and also passes the error to the API and log
 * handlers.
 */
package app.inject.activity

import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner
import kr.mellevo.socarapp4.common.controller.BikePromotionRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.bike.map.ErrorFunctionsProvider
import app.relay.StateRelay
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy
import app.device2.ContextSupplier

class PromotionBannerViewModel : BaseViewModel() {

    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var bikePromotionController: BikePromotionRepository

    /**
     * Starts as Optional.none(), so observers see an empty banner until the load succeeds or
     * fails.
     */
    val promotionBanner = StateRelay.create<Optional<PromotionBanner>>(Optional.none())

    override fun onCreate() {
        super.onCreate()

        val errorFunctions: ErrorHandler = ErrorHandler.fromOnError {
            promotionBanner.onNext(Optional.none())
        }
            .plus(api2ErrorFunctions)
            .plus(logErrorFunctions)

        bikePromotionController.getBikePromotionBanner()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = errorFunctions.onError,
                onSuccess = { promotionBanner.onNext(it) }
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsProvider(contextSupplier)).inject(this)
    }
}
