/*
 * Shows one image whose URL arrives in the launching intent, with a toolbar back control, a
 * confirm button and a loading indicator. During injection, the view model's init hook reads the
 * start arguments from the intent and pushes the URL into the view model's imageUrl stream; if
 * that fails, the error is logged and the activity finishes. onCreate then sets loading to true
 * and subscribes the two click sources and the two view model streams to their actions. It also
 * registers a back-key callback. onCreate reads the lateinit viewModel, so injection has to finish
 * before it runs.
 */
package kr.mellevo.socarapp4.feature.bike.returnshot

import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.briverex.di.AppModule
import app.briverex.di.BackPressedAction
import app.briverex.di.BackPressedUnitAction
import app.briverex.di.BikeImageBinder
import app.briverex.di.BriveRexViewModel
import app.briverex.di.BriveRexViewModelModule
import app.briverex.di.FinishWithTransitionAction
import app.briverex.di.LoadingVisibilityAction
import com.squareup.moshi.JsonClass
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import app.state.StartIntentKeys
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityBriveRexBinding
import app.ui.extensions.throttleUi

class BriveRexActivity : BaseBindingActivity<ActivityBriveRexBinding>() {

    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val imageUrl: String
    ) : StartIntentKeys

    /**
     * Handler for the two view model streams, imageUrl and loading.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Handler for errors caught on the two click streams, and the onError target of all four
     * subscriptions.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject lateinit var viewModel: BriveRexViewModel

    override val bindingType: BaseBindingActivity<ActivityBriveRexBinding>.BindingFactory = BindingFactory(ActivityBriveRexBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The init hook acts only when given a BriveRexViewModel; any other value falls through to
        // Unit.
        appComponent.plus(AppModule(contextSupplier = { activity }))
            .plus(BriveRexViewModelModule(
                activity = activity,
                bundle = savedInstanceState,
                initFunction = {
                    when (it) {
                        is BriveRexViewModel -> try {
                            // Start arguments are stored under the class name followed by "<start-intent-args>"
                            val startArgsClass = StartArgs::class
                            // The key is the StartArgs qualified name (or JVM name) plus
                            // "<start-intent-args>". A null result or a result of the wrong type
                            // throws here, which sends control to the catch block.
                            val startArgs = it.intentExtractor
                                .extractStartIntent(
                                    activity.intent,
                                    (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                                    startArgsClass
                                )!! as StartArgs
                            it.imageUrl.onNext(startArgs.imageUrl.asOptional())
                        } catch (e: Exception) {
                            // Any failure in extraction is logged and ends the screen, so it never
                            // stays open without a URL.
                            e.logError(it)
                            activity.finish()
                        }
                        else -> Unit
                    }
                }
            ))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set before the loading subscription below. The initial true reaches
        // LoadingVisibilityAction only if loading replays its latest value.
        viewModel.loading.onNext(true)

        // Navigation clicks are throttled and limited to a stable activity. Errors are caught and
        // the stream resumes, and repeatWhen resubscribes if it completes. Only the latest click
        // is kept under backpressure, and the subscription ends with the activity lifecycle.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext =  BackPressedAction(this),
                onError =  dialogErrorFunctions.onError
            )

        // Uses the same chain as the toolbar, but ends in BackPressedUnitAction.
        binding.buttonBriveRexConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = BackPressedUnitAction(this),
                onError = dialogErrorFunctions.onError
            )

        viewModel.imageUrl.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = BikeImageBinder(this),
                onError =  dialogErrorFunctions.onError
            )

        // distinctUntilChanged stops repeated equal values, such as true followed by true, from
        // reaching the visibility action again.
        viewModel.loading.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = LoadingVisibilityAction(this),
                onError = dialogErrorFunctions.onError
            )

        addBackKeyCallback(FinishWithTransitionAction(this))
    }
}
