/*
 * Holds the promotion banner state for the map screen and refreshes it whenever
 * promotionRefreshTrigger emits. Dependencies come from an injected subcomponent, and they must be
 * in place before onCreate. onCreate reads the lateinit error handlers, and reading them
 * uninitialized throws. Each trigger is throttled and turned into a request by
 * PromotionBannerRequester, and the results go to PromotionBannerForwarder.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import javax.inject.Inject

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import jz.AppComponent
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner
import kr.mellevo.socarapp4.common.controller.PromotionController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import rx.single.*
import app.relay.StateRelay
import app.state.FieldOnly
import rx.single.Irrelevant

class PromotionBannerViewModel : BaseViewModel() {

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    @Inject
    lateinit var prefs: dagger.Lazy<Prefs>
    @Inject
    lateinit var promotionBannerController: PromotionController

    @field:FieldOnly
    val promotionBanner = StateRelay
        .create(Optional.none<PromotionBanner>())
    val promotionRefreshTrigger = StateRelay
        .create(Irrelevant)

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier,
    ) {
        // Extends the app component with an ErrorFunctionsModule built from the context supplier,
        // so that the error handler fields can be provided.
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        // throttleLatestMillis(50) passes at most one trigger per 50 ms and keeps the latest;
        // switchMapSingle drops an in-flight request once a newer trigger arrives. The
        // subscription is tied to this view model's lifecycle.
        promotionRefreshTrigger
            .flowable()
            .throttleLatestMillis(50)
            .switchMapSingle(PromotionBannerRequester(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError(
                        onError = PromotionBannerErrorHandler(this),
                    )
                    .plus(api2ErrorFunctions)
                    .plus(logErrorFunctions)
                    .onError,
                onNext = PromotionBannerForwarder(this),
            )
    }
}
