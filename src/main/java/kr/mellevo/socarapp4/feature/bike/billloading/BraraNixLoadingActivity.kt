/*
 * Shows a loading screen while a bill is created for a riding id, and routes the outcome to other
 * screens. onInject builds the injection graph and, through the module callback, reads StartArgs
 * from the launch intent and pushes its riding id into the view model's getRidingId stream.
 * onCreate splits the shared viewModel.signals() stream with filter/map pairs into four handlers:
 * progress, bill success, a bill URL and a canceled URL. A fifth chain pairs lifecycle events with
 * the riding id to start bill creation. The two launchers then handle results from the web view
 * and success screens.
 */
package kr.mellevo.socarapp4.feature.bike.billloading

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.braranix.BillCanceledUrlFilter
import app.braranix.BillCanceledUrlMapper
import app.braranix.BillProcessingFilter
import app.braranix.BillProcessingMapper
import app.braranix.BillSucceedFilter
import app.braranix.BillSucceedMapper
import app.braranix.BraraNixLoadingModule
import app.braranix.CreateRidingBillAction
import app.braranix.ErrorFunctionsModule
import app.braranix.IsResumeStateFunction
import app.braranix.NavigateToBillSucceedAction
import app.braranix.NavigateToWebViewAction
import app.braranix.OpenUrlAction
import app.braranix.ProgressEventFilter
import app.braranix.ProgressEventMapper
import app.braranix.ProgressHandler
import app.dialog.BaseBindingActivity
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.StartIntentKeys
import com.squareup.moshi.JsonClass
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityBraraNixLoadingBinding

class BraraNixLoadingActivity : BaseBindingActivity<ActivityBraraNixLoadingBinding>() {

    @Inject lateinit var viewModel: BraraNixLoadingViewModel
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * The isEnableRequestActivityForResult flag is set back to true for any result code. Only a
     * canceled result also calls viewModel.getJaltaLixDetailUrl.
     */
    val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        when (it.resultCode) {
            WebViewActivity.WebViewResultCodes.RESULT_CANCELED -> {
                viewModel.getJaltaLixDetailUrl()
            }
        }
    }

    /**
     * On RESULT_GO_TO_HOME this activity passes the same code back to its own caller and closes
     * with a transition. Other result codes only reset the flag.
     */
    val billSucceedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        when (it.resultCode) {
            BraraNixSucceedActivity.ResultCodes.RESULT_GO_TO_HOME -> {
                setResult(BraraNixSucceedActivity.ResultCodes.RESULT_GO_TO_HOME)
                activity.finishWithTransition().asScene()
            }
        }
    }

    override fun createBindingDelegate() = BindingFactory(ActivityBraraNixLoadingBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Errors go to logErrorFunctions before onCatchResumeNext, and repeatWhen resubscribes
        // after completion so the stream stays live. This is the only chain whose doOnTerminate
        // finishes the activity.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { event ->
                ProgressHandler(this)(event)
            }

        // Success signals are reduced to their ridingId and handed to NavigateToBillSucceedAction.
        // The result comes back through billSucceedLauncher.
        viewModel.signals()
            .filter(BillSucceedFilter)
            .map(BillSucceedMapper)
            .map { it.ridingId }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { event ->
                NavigateToBillSucceedAction(this)(event)
            }

        // Processing signals carry a billUrl that NavigateToWebViewAction opens. Results come back
        // through webViewLauncher.
        viewModel.signals()
            .filter(BillProcessingFilter)
            .map(BillProcessingMapper)
            .map { it.billUrl }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { event ->
                NavigateToWebViewAction(this)(event)
            }

        // Canceled signals carry a canceledUrl that is passed to OpenUrlAction.
        viewModel.signals()
            .filter(BillCanceledUrlFilter)
            .map(BillCanceledUrlMapper)
            .map { it.canceledUrl }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { event ->
                OpenUrlAction(this)(event)
            }

        // combineLatest emits only after both sources have emitted once, and then again on every
        // new value from either source. If the id "abc" arrives before any lifecycle event,
        // nothing happens until that event arrives. Every later event that passes
        // IsResumeStateFunction runs CreateRidingBillAction with "abc" again. Empty optionals are
        // dropped, so getOrThrow only sees a defined id.
        Flowables.combineLatest(
            lifecycleObservable().toFlowable(BackpressureStrategy.LATEST),
            viewModel.getRidingId().flowable()
        )
            .filter(IsResumeStateFunction)
            .map { (_, ridingId) -> ridingId }
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { ridingId ->
                CreateRidingBillAction(this)(ridingId)
            }

        ignoreBackKey(false)
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The module callback gets the created model and only acts when it is a
        // BraraNixLoadingViewModel. This is how the intent's riding id reaches the stream that
        // onCreate combines.
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(
                BraraNixLoadingModule(
                    activity,
                    savedInstanceState,
                ) { model ->
                    (model as? BraraNixLoadingViewModel)?.also {
                        // The !! throws when extraction returns null. That case, and any other
                        // exception, is logged and the activity finishes without seeding an id. A
                        // StartArgs with a null ridingId becomes an empty optional, which the
                        // chain in onCreate filters out.
                        try {
                            with(activity) { StartArgs::class.extractFrom(intent)!! }
                                .also { args ->
                                    it.getRidingId().onNext(args.ridingId.asOptional())
                                }
                        } catch (e: Exception) {
                            logError(e, model)
                            activity.finish()
                        }
                    }
                }
            )
            .inject(this)
    }

    /**
     * StartArgs is read from the launch intent and serialized through the Moshi adapter in the
     * companion file. ridingId defaults to null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val ridingId: String? = null) : StartIntentKeys
}
