/*
 * Backs a developer screen that edits the nine endpoint base addresses the app talks to. On
 * creation it fetches a dictionary of known endpoints into `dictionary` and loads the stored
 * override address. That address is pushed into one editable relay per field, and the view is sent
 * a `ForceLoaded` signal to reset its inputs. The view reads the dictionary lists and the
 * well-formed flag from these relays and writes user edits back into them. `onConfirm` merges the
 * trimmed edits into the stored override, saves it and restarts the app so the new endpoints take
 * effect.
 */
package kr.mellevo.socarapp4.feature.developer.endpoint

import app.state.FieldOnly
import auth.error.ApiErrorHandler
import app.uri.Counter
import app.uri.emptyString
import app.device2.ContextSupplier
import debug.businessWeb
import debug.certificateWeb
import debug.config
import debug.rnd
import debug.rndV5
import debug.stayReservationWeb
import debug.trainReservationWeb
import debug.web2
import debug.web4
import app.pref.DeveloperPreferences
import app.developer.di.ErrorHandlingModule
import jz.AppComponent
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.network.debug.model.EndpointInfo
import kr.mellevo.lib.network.debug.model.GetDebugEndpointDictionaryResult
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.controller.DebugEndpointDictionaryRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.network.EndpointAddress
import app.lifecycle7.untilLifecycle
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Maybes
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.wrapOption
import io.reactivex.rxkotlin.subscribeBy

class EndpointViewModel : BaseViewModel() {

    /**
     * Every subscription in this class passes its errors to this handler after any local cleanup.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject lateinit var applicationController: ApplicationController
    @Inject lateinit var debugInfoController: DebugEndpointDictionaryRepository
    /**
     * Wrapped in dagger `Lazy` so the preferences object is only obtained on the first `get()`,
     * and that same instance is reused afterwards.
     */
    @Inject lateinit var developerPref: Lazy<DeveloperPreferences>

    /**
     * Starts empty and receives the fetched dictionary in `onCreate`; the `getDictionary*` streams
     * re-emit whenever it changes.
     */
    val dictionary: StateRelay<Optional<GetDebugEndpointDictionaryResult>> =
        StateRelay.create(Optional.none())

    /**
     * Signal telling the view to overwrite all nine inputs at once, sent after stored or default
     * values are applied.
     */
    data class ForceLoaded(
            val rnd: String,
            val rndV5: String,
            val web2: String,
            val web4: String,
            val businessWeb: String,
            val config: String,
            val trainReservationWeb: String,
            val stayReservationWeb: String,
            val certificateWeb: String) : BaseViewModel.Signal {
        // A null address yields nine empty strings, matching what `applyAddress` writes into the
        // relays.
        constructor(address: EndpointAddress?) : this(
            address?.rnd ?: emptyString(),
            address?.rndV5 ?: emptyString(),
            address?.web2 ?: emptyString(),
            address?.web4 ?: emptyString(),
            address?.businessWeb ?: emptyString(),
            address?.config ?: emptyString(),
            address?.trainReservationWeb ?: emptyString(),
            address?.stayReservationWeb ?: emptyString(),
            address?.certificateWeb ?: emptyString(),
        )
    }

    // Ids for the loading indicators shown while storing or loading.
    class FinishSignal : Signal

    /**
     * `LOAD_STORAGE` tags the spinner for the stored-address read in `onCreate`, and `CONFIRM`
     * tags the one for saving in `onConfirm`; both take their ids from `next()` in declaration
     * order.
     */
    object LoadingTag : Counter(1) {
        val LOAD_STORAGE = next()
        val CONFIRM = next()
    }

    /**
     * Each `editing*` relay holds the current text of one input; `applyAddress` fills them, and
     * `isWelFormed` and `onConfirm` read them.
     */
    @FieldOnly
    val editingRnd = StateRelay.create(emptyString())

    @FieldOnly
    val editingRndV5 = StateRelay.create(emptyString())

    @FieldOnly
    val editingWeb2 = StateRelay.create(emptyString())

    @FieldOnly
    val editingWeb4 = StateRelay.create(emptyString())

    @FieldOnly
    val editingBusinessWeb = StateRelay.create(emptyString())

    @FieldOnly
    val editingConfig = StateRelay.create(emptyString())

    @FieldOnly
    val editingTrainReservationWeb = StateRelay.create(emptyString())

    @FieldOnly
    val editingStayReservationWeb = StateRelay.create(emptyString())

    @FieldOnly
    val editingCertificationWeb = StateRelay.create(emptyString())

    /**
     * Only updates the relays; callers send `ForceLoaded` separately when the view must redraw its
     * inputs. A null address clears every field to empty.
     */
    fun applyAddress(address: EndpointAddress?) {
        editingRnd.onNext(address?.rnd ?: emptyString())
        editingRndV5.onNext(address?.rndV5?:emptyString())
        editingWeb2.onNext(address?.web2 ?:emptyString())
        editingWeb4.onNext(address?.web4 ?:emptyString())
        editingBusinessWeb.onNext(address?.businessWeb ?:emptyString())
        editingConfig.onNext(address?.config ?:emptyString())
        editingTrainReservationWeb.onNext(address?.trainReservationWeb?:emptyString())
        editingStayReservationWeb.onNext(address?.stayReservationWeb?:emptyString())
        editingCertificationWeb.onNext(address?.certificateWeb?:emptyString())
    }

    /**
     * Each `getDictionary*` stream picks one endpoint category's list out of the current
     * dictionary value.
     */
    fun getDictionaryBusinessWeb(): Flowable<List<EndpointInfo>> = dictionary.flowable()
        .map { it.getOrNull().businessWeb }

    fun getDictionaryCertificateWeb(): Flowable<List<EndpointInfo>> = dictionary.flowable()
        .map { it.getOrNull().certificateWeb }

    fun getDictionaryConfig(): Flowable<List<EndpointInfo>> =dictionary.flowable().
        map { it.getOrNull().config }

    fun getDictionaryRnd(): Flowable<List<EndpointInfo>> = dictionary.flowable().
        map { it.getOrNull().rnd }

    fun getDictionaryRndV5(): Flowable<List<EndpointInfo>> = dictionary.flowable().
        map { it.getOrNull().rndV5 }

    fun getDictionaryStayReservationWeb(): Flowable<List<EndpointInfo>> = dictionary.flowable().
        map { it.getOrNull().stayReservationWeb }

    fun getDictionaryTrainReservationWeb(): Flowable<List<EndpointInfo>> = dictionary.flowable().
        map { it.getOrNull().trainReservationWeb }

    fun getDictionaryWeb2(): Flowable<List<EndpointInfo>> = dictionary.flowable().
        map { it.getOrNull().web2 }

    fun getDictionaryWeb4(): Flowable<List<EndpointInfo>> = dictionary.flowable().
        map { it.getOrNull().web4 }

    // Emits true only while every field holds a non-blank value.
    fun isWelFormed(): Flowable<Boolean> = Flowable.combineLatest(
        arrayOf(
            editingRnd
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
            editingRndV5
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
            editingWeb2
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
            editingWeb4
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
            editingBusinessWeb
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
            editingConfig
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
            editingTrainReservationWeb
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
            editingStayReservationWeb
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
            editingCertificationWeb
                .flowable()
                .map { k -> k.trimEnd() }
                .map { k -> k.isNotBlank() },
        )
    ) { array ->
        array.all { it as? Boolean ?: false }
    }

    /**
     * Fills the fields from a freshly constructed `EndpointAddress`, so the values are whatever
     * that class defaults to, then tells the view to show them.
     */
    fun loadDefault() {
        val address = EndpointAddress()
        applyAddress(address)
        sendSignal(ForceLoaded(address))
    }


    fun onConfirm() {
        val spec = LoadingSpec(LoadingTag.CONFIRM)

        blockUi(true, spec)

        // If any of the nine values was filtered out, its inner zip completes empty and so does
        // this outer zip. The save steps are then skipped and only `onComplete` runs, which just
        // releases the spinner.
        Maybes.zip(
            Maybes.zip(
                editingRnd
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
                editingRndV5
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
                editingConfig
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
            ) { a, b, c ->
                Triple(a, b, c)
            },
            Maybes.zip(
                editingWeb2
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
                editingWeb4
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
                editingBusinessWeb
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
                editingTrainReservationWeb
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
                editingStayReservationWeb
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
                editingCertificationWeb
                    .first()
                    .map { it.trimEnd() }
                    .filter { it.isNotBlank() },
            ) { a, b, c, d, e, f ->
                listOf(a, b, c, d, e, f)
            },
        )
            // The stored address keeps the bases this screen doesn't edit (bike, vision).
            .flatMapSingleElement { (a, b) ->
                developerPref.get().overwriteEndpoint.get().map {
                    // Only the nine edited fields are replaced; `a` holds rnd, rndV5 and config,
                    // and `b` holds the other six in zip order.
                    it.copy(
                        rnd = a.first,
                        rndV5 = a.second,
                        config = a.third,
                        web2 = b[0],
                        web4 = b[1],
                        businessWeb = b[2],
                        trainReservationWeb = b[3],
                        stayReservationWeb = b[4],
                        certificateWeb = b[5],
                    )
                }
            }
            .flatMapSingleElement { inn ->
                developerPref
                    .get()
                    .overwriteEndpoint
                    .setSingle(inn)
                    .map { inn }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // Releases the spinner before the dialog handler runs, so a failed read or
                        // save does not leave the screen blocked.
                        blockUi(false, spec)
                    }
                    .plus(dialogErrorFunctions).onError,
                onComplete = {
                    blockUi(false, spec)
                },
                onSuccess = {
                    applicationController.restartApp()
                }
            )
    }

    /**
     * Starts two independent loads: the endpoint dictionary and the stored override address.
     */
    override fun onCreate() {
        super.onCreate()

        // A dictionary failure is logged and shown as a dialog, and `dictionary` keeps its empty
        // value.
        debugInfoController
            .getDebugEndpointDictionary()
            .wrapOption()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { logErrorFunctions.onError(it) }
                    .plus(dialogErrorFunctions).onError,
                onSuccess = dictionary::onNext
            )

        // Only the storage read blocks the UI; the dictionary fetch runs without a spinner.
        val spec = LoadingSpec(LoadingTag.LOAD_STORAGE)

        blockUi(true, spec)
        // The stored address goes into the relays first and then reaches the view through
        // `ForceLoaded`, so the inputs and the relays start out equal.
        developerPref
            .get()
            .overwriteEndpoint
            .get()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        blockUi(false, spec)

                        // A failed read falls back to the default address, so the fields are never
                        // left without values.
                        loadDefault()
                    }
                    .plus(dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, spec)

                    applyAddress(it)
                    sendSignal(ForceLoaded(it))
                }
            )
    }

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        // `ErrorHandlingModule` is built with `contextSupplier`, which the dialog-based error
        // handler needs.
        appComponent
            .plus(ErrorHandlingModule(contextSupplier))
            .inject(this)
    }
}
