/*
 * Holds the riding id, a title and the finish-banner list in state relays. onCreate reads the
 * first riding id and, if one is set, loads the finish banner result from BikeRepository, then
 * publishes its title and banners. getBanners maps the banner relay into list item holders.
 * getJaltaLixDetailUrl shows a loading indicator, fetches the usage-tab detail URL for the same id
 * and sends it as a JaltaLixDetailUrl signal. If no riding id is set yet, both loads complete
 * without a request.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerResult.FinishBanner
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BikeRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import ui.recycler.Item

class BraraNixSucceedViewModel : BaseViewModel() {

    object RequestCodes : RequestCodeBase() {
        /**
         * Key for the loading spec, so blocking and releasing the UI refer to the same indicator.
         */
        val BIKE_RIDING_DETAIL_URL = next()
    }

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var bikeUserController: BikeRepository

    @Inject
    lateinit var prefs: dagger.Lazy<Prefs>

    /**
     * Both loads take only its first value, so changing the id later does not trigger a reload.
     */
    @FieldOnly
    val ridingId = StateRelay.create<Optional<String>>(Optional.none())
    val bikeSucceedTitle = StateRelay.create<String>(emptyString())
    /**
     * None means the banners have not loaded yet; getBanners shows this the same as an empty list.
     */
    private val allBanner = StateRelay.create<Optional<List<FinishBanner>>>(Optional.none())

    fun getBanners(): Flowable<List<ItemHolder.Banner>> {
        // None and an empty list both give an empty list. Bursts are throttled to one value per 50
        // ms, and a list equal to the last one is dropped.
        return allBanner.flowable().map { list ->
            (list.getOrNull() ?: emptyList()).map { banner -> ItemHolder.Banner(banner) }
        }.throttleLatestMillis(50L).distinctUntilChanged().subscribeOnIo().onBackpressureLatest()
    }

    fun getJaltaLixDetailUrl() {
        val loadingSpec = LoadingSpec(RequestCodes.BIKE_RIDING_DETAIL_URL)

        // Every terminal path below (error, empty completion, success) calls blockUi(false,
        // loadingSpec), so the indicator never stays up.
        blockUi(true, loadingSpec)

        // With no riding id, the chain completes empty and onComplete releases the loading
        // indicator.
        ridingId.first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatMapSingleElement { ridingId ->
                bikeUserController
                    .getJaltaLixDetailUrl(ridingId, GetJaltaLixDetailUrlParams.DetailTab.USAGE)
            }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                // Release the loading indicator before the shared error handlers run
                onError = ErrorHandler.fromOnError { blockUi(false, loadingSpec) }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onComplete = { blockUi(false, loadingSpec) },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(JaltaLixDetailUrl(it))
                }
            )
    }

    fun logBikeReturnCheckView() {
        // Only the last argument is set; the other twelve are null.
        AnalyticsEvent.View(
            null, null, null, null, null, null, null, null, null, null, null, null,
            "bike_return_check"
        ).logAnalytics()
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // The injected fields are lateinit and can be used only after this inject call.
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        ridingId.first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatMapSingleElement { ridingId ->
                bikeUserController.getJaltaLixFinishBanner(ridingId)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = api2ErrorFunctions.plus(dialogErrorFunctions).onError,
                onComplete = {},
                onSuccess = { result ->
                    bikeSucceedTitle.onNext(result.title)
                    allBanner.onNext(result.banners.asOptional())
                }
            )
    }

    data class JaltaLixDetailUrl(val url: String) : BaseViewModel.Signal

    sealed class ItemHolder : Item {
        data class Banner(val finishBanner: FinishBanner) : ItemHolder()
    }
}
