/*
 * Runs a screen that connects a passport subscription and previews its benefits. On creation it
 * loads the preview for the id in subscriptionId and turns each benefit into a title row followed
 * by its description rows, which it publishes through previewSubscriptionBenefit.
 * connectSubscription sends a one-off ConnectSignal carrying the server message. Each request
 * blocks the UI under its own loading key and releases it on both success and error. The lateinit
 * dependencies are usable only after onInject has run.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import jz.AppComponent
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.unwrapOption
import rx.single.subscribeOnIo
import ui.recycler.Item

class PassportConnectViewModel : BaseViewModel() {

    // Keys that identify each loading indicator shown by this screen
    object LoadKeys : RequestCodeBase() {
        val LOAD_BENEFIT_PREVIEW = next()
        val LOAD_INTERCONNECT_SUBSCRIPTION = next()
    }

    /**
     * Starts empty; the preview load reads only its first value, at the moment the load starts.
     */
    @FieldOnly val subscriptionId = StateRelay.create(Optional.none<String>())
    @FieldOnly val phoneNumber = StateRelay.create(emptyString())

    val previewSubscriptionBenefit = StateRelay.create(Optional.none<List<ItemHolder>>())
    /**
     * Mirrors the preview request, so the view can track it apart from the blocking overlay.
     */
    val isLoadingBenefit = StateRelay.create(false)

    @Inject
    lateinit var passportController: PassportController

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    fun connectSubscription() {
        val spec = LoadingSpec(LoadKeys.LOAD_INTERCONNECT_SUBSCRIPTION)
        blockUi(true, spec)
        // The response is reduced to its message and, on success, delivered once through
        // sendSignal rather than kept as state.
        passportController.connectSubscription()
                .map { ConnectSignal(it.message) }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                        onSuccess = {
                            blockUi(false, spec)
                            sendSignal(it)
                        },
                        onError = (ErrorHandler.fromOnError { blockUi(false, spec) } +
                                api2ErrorFunctions +
                                dialogErrorFunctions).onError
                )
    }

    fun loadPreviewSubscriptionBenefit() {
        // Uses a transparent loading resource, unlike connectSubscription, which keeps the
        // default.
        val spec = LoadingSpec(LoadKeys.LOAD_BENEFIT_PREVIEW, loadingResource = LoadingResource.TRANSPARENT)
        blockUi(true, spec)
        // Set true here and reset to false on both the success and error paths.
        isLoadingBenefit.onNext(true)
        subscriptionId.first()
                .unwrapOption()
                .flatMap {
                    passportController.getPreviewSubscriptionBenefitView(it)
                }
                .map<Optional<List<ItemHolder>>> { items ->
                    mutableListOf<ItemHolder>().apply {
                        // Flattens the benefits in order; for example, one benefit with two
                        // descriptions becomes Title, Description, Description.
                        items.benefits.forEach {
                            val headings = listOf(ItemHolder.Title(it.title))
                            val description = it.descriptions.map { text ->
                                ItemHolder.Description(text)
                            }
                            addAll(headings + description)
                        }
                    }.asOptional()
                }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                        onError = (ErrorHandler.fromOnError {
                                    // The error path undoes the same state as the success path,
                                    // then clears the preview so earlier items are not left on
                                    // screen.
                                    blockUi(false, spec)
                                    isLoadingBenefit.onNext(false)
                                    previewSubscriptionBenefit.onNext(Optional.none())
                                } +
                                ErrorHandler.fromPredicate(ParamNotFoundErrorHandler(this)) +
                                api2ErrorFunctions +
                                logErrorFunctions).onError,
                        onSuccess = {
                            blockUi(false, spec)
                            isLoadingBenefit.onNext(false)
                            previewSubscriptionBenefit.onNext(it)
                        }
                )
    }

    override fun onCreate() {
        super.onCreate()
        // The preview load starts as soon as the base setup finishes.
        loadPreviewSubscriptionBenefit()
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Builds a subcomponent with the screen's provider module and fills the injected fields.
        appComponent.plus(PassportConnectProviderModule(contextSupplier)).inject(this)
    }

    /**
     * Rows for the benefit list; the sealed type limits rows to a title or a description.
     */
    sealed class ItemHolder : Item {

        data class Title(val title: String) : ItemHolder()
        data class Description(val description: String) : ItemHolder()
    }

    data class ConnectSignal(val message: String) : BaseViewModel.Signal
}
