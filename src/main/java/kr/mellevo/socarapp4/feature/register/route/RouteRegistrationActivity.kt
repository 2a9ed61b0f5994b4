/*
 * Transparent activity that steps the user through registration screens chosen by its view model.
 * On injection it reads StartArgs from the launching intent and pushes the sign-up flag and the
 * first non-null screen args into the view model. onCreate splits the view model's signals into
 * progress, state, result and completion streams. Each state signal becomes a RequestConfig and
 * launches another activity through requestCode, and an OK result from that activity asks the view
 * model for the register state again. Until a finisher sets another result, the activity's result
 * stays canceled.
 */
package kr.mellevo.socarapp4.feature.register.route

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import intent.IntentBuilder
import app.dialog.BaseActivity
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import app.uri.orElse
import jz.AppComponent
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.register.RegisterCardArgs
import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs
import kr.mellevo.socarapp4.feature.register.RegisterLicenseGuideArgs
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.di.route.CompletionSignalFilter
import app.di.route.CompletionSignalMapper
import app.di.route.ErrorFunctionsModule
import app.di.route.ProgressSignalFilter
import app.di.route.ProgressSignalMapper
import app.di.route.ResultSignalFilter
import app.di.route.ResultSignalMapper
import app.di.route.RouteProgressAction
import app.di.route.StateSignalFilter
import app.di.route.StateSignalMapper
import app.di.route.RouteRegistrationViewModelProvider
import io.reactivex.rxkotlin.Flowables
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityTransparentBinding
import app.state.StartIntentKeys

class RouteRegistrationActivity : BaseBindingActivity<ActivityTransparentBinding>() {
    override fun bindingFactory() = BindingFactory(BindingInflaterFunction)

    /**
     * Set by onInject, which also feeds it the start args through onProvide.
     */
    @Inject lateinit var viewModel: RouteRegistrationViewModel

    /**
     * Receives terminal errors of the state, result and completion subscriptions.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Used by catchErrorFunctions in every stream, and as the terminal error handler of the
     * progress stream only.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Moshi generates its adapter; with all defaults, StartArgs() means not a sign-up and no
     * screen args.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val isSignUpProcess: Boolean = false,
        val cardGuideArgsData: RegisterCardGuideArgs? = null,
        val cardArgsData: RegisterCardArgs? = null,
        val licenseGuideArgsData: RegisterLicenseGuideArgs? = null
    ) : StartIntentKeys

    /**
     * Thrown by mapRequestConfig for an IntentBuilder type it has no branch for.
     */
    class UndefinedArgsException : IllegalArgumentException()
    enum class TransitionType { PAGING, SCENE, REPLACEMENT }
    /**
     * Pairs the intent to launch with the transition to start it with.
     */
    data class RequestConfig(val transition: TransitionType, val intent: Intent)

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires; this activity serves as both constructor arguments of
     * the listener.
     */
    val requestCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 기본 결과는 취소
        activity.setResult(Activity.RESULT_CANCELED)

        /**
         * Progress stream; doOnTerminate hides the progress on completion or error, and
         * onBackpressureLatest keeps only the newest signal when the consumer is slow.
         */
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = RouteProgressAction(this)
            )

        /**
         * Set up after the progress stream is subscribed.
         */
        initRegisterState()
    }

    private fun initRegisterState() {
        // State stream: each state signal is mapped to start args and then to a RequestConfig, and
        // ActivityResultStarter receives the config.
        viewModel.signals()
            .filter(StateSignalFilter)
            .map(StateSignalMapper)
            .filterActivityStable()
            .map(StateArgsDataGetter)
            .map(RequestConfigMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError,
                         onNext = ActivityResultStarter(this)
            )

        // Result stream, handed to SuccessResultFinisher.
        viewModel.signals()
            .filter(ResultSignalFilter)
            .map(ResultSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SuccessResultFinisher(this)
            )

        // Completion stream, handed to CanceledResultFinisher.
        viewModel.signals()
            .filter(CompletionSignalFilter)
            .map(CompletionSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError,
                        onNext = CanceledResultFinisher(this))

        // Called only after the three subscriptions above exist.
        viewModel.getRegisterState()
    }

    /**
     * The provider callback forwards the model to onProvide only if it is a
     * RouteRegistrationViewModel; any other type is ignored.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(RouteRegistrationViewModelProvider(activity, savedInstanceState) { provided ->
                (provided as? RouteRegistrationViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    private fun onProvide(model: RouteRegistrationViewModel) {
        try {
            // 시작 인자는 "<클래스 이름><start-intent-args>" 키로 인텐트에 담겨 있다
            val clazz = StartArgs::class
            // Falls back to StartArgs() when the extractor returns null.
            val startIntent = model.intentExtractor.extractStartIntent(
                activity.intent,
                (clazz.qualifiedName ?: clazz.jvmName) + "<start-intent-args>",
                clazz
            ) ?: StartArgs()

            model.isSignUpProcess.onNext(startIntent.isSignUpProcess.orElse { false })

            // The first non-null wins in this order: card guide, card, license guide. For example,
            // if both cardArgsData and licenseGuideArgsData are set, cardArgsData is sent.
            val registerBody = (startIntent.cardGuideArgsData ?: startIntent.cardArgsData ?: startIntent.licenseGuideArgsData).asOptional()

            model.startArgsData.onNext(registerBody)
        } catch (e: Exception) {
            // A failure while reading or pushing the start args is logged, and the activity
            // finishes.
            logError(e, model)
            activity.finish()
        }
    }

    /**
     * Each of the three known args types builds its intent with this activity and yields a SCENE
     * transition; this method produces no other type.
     */
    fun mapRequestConfig(args: IntentBuilder): RequestConfig = when (args) {
        is RegisterCardGuideArgs -> RequestConfig(TransitionType.SCENE, args.buildIntent(this, intentExtractor))
        is RegisterCardArgs -> RequestConfig(TransitionType.SCENE, args.buildIntent(this, intentExtractor))
        is RegisterLicenseGuideArgs -> RequestConfig(TransitionType.SCENE, args.buildIntent(this, intentExtractor))
        else -> throw UndefinedArgsException()
    }

    /**
     * Public entry point to the private extension below.
     */
    fun asTransition(transition: BaseActivity.StartTransition, type: TransitionType) = transition.asTransition(type)

    /**
     * Without JvmName, the extension would compile to the same JVM signature as the public
     * asTransition above and clash with it.
     */
    @JvmName("asTransitionOf")
    private fun BaseActivity.StartTransition.asTransition(type: TransitionType) = when (type) {
        TransitionType.PAGING -> asPaging()
        TransitionType.SCENE -> asScene()
        TransitionType.REPLACEMENT -> asReplacement()
    }

}
