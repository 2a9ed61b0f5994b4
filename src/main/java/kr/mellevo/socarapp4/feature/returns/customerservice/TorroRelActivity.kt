/*
 * Shows a return-related customer service screen whose content depends on a Type read from the
 * launch intent. During injection, the view model's init function pushes that Type into
 * viewModel.types, and it finishes the activity if the args cannot be read. onCreate then wires
 * one reactive pipeline per input. These cover toolbar navigation, two subscriptions on types
 * (title and section visibility), two title taps that toggle sections, and buttons that open a
 * smart key URI or dial the service center. Each pipeline throttles or filters its input, catches
 * errors through an injected handler, and is bound to the activity lifecycle.
 */
package kr.mellevo.socarapp4.feature.returns.customerservice

import android.app.Activity
import android.os.Bundle
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import torrorel.ApiErrorModule
import torrorel.LocationSectionHidden
import torrorel.LocationSectionToggle
import torrorel.TorroRelFinish
import torrorel.TorroRelOnBackPressed
import torrorel.TorroRelOpenUri
import torrorel.TorroRelViewModelModule
import torrorel.ServiceCenterDial
import torrorel.ServiceCenterTelUri
import torrorel.SmartKeyUri
import torrorel.SystemErrorSectionHidden
import torrorel.SystemErrorSectionToggle
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityTorroRelBinding
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi

class TorroRelActivity : BaseBindingActivity<ActivityTorroRelBinding>() {

    /**
     * Inflates ActivityTorroRelBinding, which backs every binding view used in onCreate.
     */
    override val bindingInflater
        get() = BindingInflater(ActivityTorroRelBinding::inflate)

    /**
     * Launch argument carrying the screen Type. Moshi generates a JSON adapter for it.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val type: Type) : StartIntentKeys

    /**
     * Assigned by inject in onInject. Reading it before that call throws, because it is lateinit.
     */
    @Inject
    lateinit var viewModel: TorroRelViewModel

    /**
     * Catches errors in the toolbar and click pipelines, and supplies the terminal onError for
     * every pipeline in onCreate.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used to catch errors only in the two viewModel.types pipelines.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Reason the screen was opened. A single value is wrapped in a one-element list and pushed
     * into viewModel.types.
     */
    enum class Type {
        BY_SYSTEM_ERROR, BY_LOCATION_MODIFICATION, BY_POLICY
    }

    /**
     * Adds an API error module that gets the activity through a lambda, adds the view model module
     * whose initFunction seeds the view model, then injects this activity's fields.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiErrorModule(contextSupplier = { activity }))
            .plus(
                TorroRelViewModelModule(
                    activity = activity,
                    savedInstanceState = savedInstanceState,
                    initFunction = {
                        (it as? TorroRelViewModel)?.let { viewModel ->
                            try {
                                // Start args are stored under the class name with a fixed suffix
                                val argsClass = StartArgs::class
                                // The key is qualifiedName, or jvmName when that is null, plus the
                                // suffix. A missing entry fails the !!, and a wrong type fails the
                                // cast, and the catch below handles both.
                                val args = activity.intentExtractor.extractStartIntent(
                                    activity.intent,
                                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                                    argsClass,
                                )!! as StartArgs
                                // For example, BY_POLICY becomes [BY_POLICY], the list that the
                                // types pipelines in onCreate consume.
                                viewModel.types.onNext(listOf(args.type))
                            } catch (e: Exception) {
                                // The error is logged and the screen is closed rather than left
                                // running without a type.
                                e.logError(viewModel)
                                activity.finish()
                            }
                        }
                    }
                )
            )
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is set to OK first, so leaving by any path reports RESULT_OK unless a later
        // call sets a different result.
        activity.setResult(Activity.RESULT_OK)

        // Throttled toolbar navigation taps go to TorroRelOnBackPressed. repeatWhen resubscribes
        // when the source completes, as decided by whenEnd, and this chain shape repeats below.
        binding.toolbar
            .navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TorroRelOnBackPressed(this),
            )

        // The title follows the current types list. onBackpressureLatest keeps only the newest
        // list if the consumer falls behind.
        viewModel.types
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ReturnTitleUpdater(this),
            )

        // A separate subscription on the same stream updates which sections are shown for the
        // current types.
        viewModel.types
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ReturnSectionVisibilityUpdater(this),
            )

        // Each tap on titleByLocation02 is mapped through SystemErrorSectionHidden, and its result
        // is passed to SystemErrorSectionToggle, so this view controls the system error section.
        binding.titleByLocation02.clicks()
            .throttleUi()
            .filterActivityStable()
            .map(SystemErrorSectionHidden(this)::invoke)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SystemErrorSectionToggle(this),
            )

        // Each tap on titleByLocation01 is mapped through LocationSectionHidden, and its result is
        // passed to LocationSectionToggle for the location section.
        binding.titleByLocation01.clicks()
            .throttleUi()
            .filterActivityStable()
            .map(LocationSectionHidden(this)::invoke)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LocationSectionToggle(this),
            )

        // Each tap on the reservation button is mapped to the URI from SmartKeyUri, which takes no
        // activity, and opened through TorroRelOpenUri.
        binding.buttonMyReservation.clicks()
            .throttleUi()
            .filterActivityStable()
            .map(SmartKeyUri::invoke)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TorroRelOpenUri(this),
            )

        // Each tap builds a phone URI through ServiceCenterTelUri and hands it to
        // ServiceCenterDial.
        binding.buttonContactCallCenter.clicks()
            .throttleUi()
            .filterActivityStable()
            .map(ServiceCenterTelUri(this)::invoke)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ServiceCenterDial(this),
            )

        // The system back key runs TorroRelFinish, while the toolbar arrow runs
        // TorroRelOnBackPressed, so the two exits use different handlers.
        addBackKeyCallback(TorroRelFinish(this))
    }
}
