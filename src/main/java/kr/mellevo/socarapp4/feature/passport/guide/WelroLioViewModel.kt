/*
 * Drives a guide screen that shows a web page: on creation it fetches the main-view URL and
 * publishes it through relays, and it offers actions that query subscription options and check
 * promotion conditions. Each action opens a loading spec with blockUi, runs an Rx Single on the IO
 * scheduler tied to this lifecycle, closes the same spec on both success and error, and reports
 * results through sendSignal. Errors pass through a chain: local handling first, then
 * api2ErrorFunctions, then dialogErrorFunctions. The injected fields are lateinit, so onInject
 * must run before any action touches them.
 */
package kr.mellevo.socarapp4.feature.passport.guide

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import dagger.Lazy
import kr.mellevo.common.view.widget.LoadingPriority
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.server.Alert
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.SubscriptionProductCompactView
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import welrolio.ErrorFunctionsModule
import app.pref.di.Prefs
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.throwIfNot
import app.state.FieldOnly
import app.state.RequestCodeBase

class WelroLioViewModel : BaseViewModel() {

    /**
     * Each action passes its own code in its LoadingSpec, so the blockUi(true) and blockUi(false)
     * calls of one request refer to the same spec.
     */
    object LoadingType : RequestCodeBase() {
        val INITIALIZE = next()
        val QUERY_OPTIONS = next()
        val CHECK_PROMOTION_CONDITIONS = next()
    }

    @Inject lateinit var passportController: PassportController

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject lateinit var userController: MemberAuthController

    @Inject lateinit var prefs: Lazy<Prefs>

    @FieldOnly
    val snackBarText = StateRelay.create<Optional<String>>(Optional.none())

    val welroLioViewUrl: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    private val isLoading = StateRelay.create<Boolean>(false)

    /**
     * Loading flag for the web view, merged with isLoading in loading, so the indicator stays up
     * while either flag is true.
     */
    val loadUrl = StateRelay.create<Boolean>(false)

    /**
     * loadData resets this to false when it starts and sets it to true only in its error path.
     */
    val loadFailed = StateRelay.create<Boolean>(false)

    /**
     * Injects the lateinit fields through a child component built with an ErrorFunctionsModule
     * over contextSupplier.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    fun queryOptions() {
        val loadingSpec = LoadingSpec(LoadingType.QUERY_OPTIONS)
        blockUi(true,loadingSpec)
        // If available is false, the chain fails with SubscribeUnavailableException and
        // getListSubscriptionProductsView is never called.
        passportController.checkSubscriptionAvailability()
            .throwIfNot(SubscribeUnavailableException()) { it.available }
            .flatMap { passportController.getListSubscriptionProductsView() }
            .map {
                ShowSelectOptionBottomSheet(it.title, it.description, it.products)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                // Handles the unavailable-subscription and migration-required cases; other errors fall through.
                onError = ErrorHandler.fromPredicate { error ->
                    blockUi(false,loadingSpec)
                    // blockUi(false) has already run for every error, so the loading spec closes
                    // even when the error falls through; returning true keeps the error here, and
                    // false hands it to api2ErrorFunctions and then to dialogErrorFunctions.
                    when {
                        error is SubscribeUnavailableException -> {
                            sendSignal(SubscribeUnavailableSignal())
                            true
                        }

                        // If the server sends no returnMessage, orEmpty passes an empty string to
                        // the signal.
                        error is Api2Exception && error.returnCode == ErrorCode.SOCARPASS_MIGRATION_TARGET -> {
                            sendSignal(RequireMigrationSignal(error.returnMessage.orEmpty()))
                            true
                        }

                        else -> false
                    }
                }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false,loadingSpec)
                    sendSignal(it)
                }
            )
    }

    /**
     * Example: isLoading false and loadUrl true give true; the value becomes false only when both
     * flags are false.
     */
    val loading: Flowable<Boolean>
        get() = Flowable.combineLatest(
            isLoading.flowable(),
            loadUrl.flowable()
        ) { loading, loadingWebView ->
            loading || loadingWebView
        }

    /**
     * This method is public, so it can be called again after a failure; each call first clears
     * loadFailed.
     */
    fun loadData() {
        val loadingSpec = LoadingSpec(LoadingType.INITIALIZE, LoadingPriority.HIGH, loadingResource = LoadingResource.TRANSPARENT)
        blockUi(true,loadingSpec)
        loadFailed.onNext(false)
        isLoading.onNext(true)
        passportController.getSubscriptionMainView()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError(onError = {
                    blockUi(false,loadingSpec)
                    isLoading.onNext(false)
                    loadFailed.onNext(true)
                    welroLioViewUrl.onNext(Optional.none())
                })
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions).onError,
                onSuccess = { result ->
                    blockUi(false,loadingSpec)
                    isLoading.onNext(false)
                    welroLioViewUrl.onNext(result.url.asOptional())
                }
            )
    }

    /**
     * Returns the user controller's header map unchanged, for requests made by the web view.
     */
    fun getWebViewHttpHeaders(): Single<Map<String, String>> {
        return userController.getWebViewHttpHeaders()
    }

    /**
     * promotionSuggestion is null when the response carries no alert, and the signal is sent
     * either way.
     */
    data class CheckPromotionSignal(val promotionSuggestion: Alert?) : Signal

    fun checkPromotionConditions(promotionType: PromotionType) {
        val loadingSpec = LoadingSpec(LoadingType.CHECK_PROMOTION_CONDITIONS)
        blockUi(true,loadingSpec)
        passportController.checkPromotionConditions(promotionType)
            .map { CheckPromotionSignal(it.alert) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError(onError = { blockUi(false,loadingSpec) })
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false,loadingSpec)
                    sendSignal(it)
                }
            )
    }

    /**
     * Serves only as a marker that throwIfNot raises and that the queryOptions error branch
     * matches by type.
     */
    class SubscribeUnavailableException : IllegalStateException()

    class SubscribeUnavailableSignal : Signal

    data class RequireMigrationSignal(val message: String) : Signal

    /**
     * Built from the product-list response; its title, description and products are passed
     * unchanged.
     */
    data class ShowSelectOptionBottomSheet(
        val title: String,
        val description: String,
        val productList: List<SubscriptionProductCompactView>
    ) : Signal
}
