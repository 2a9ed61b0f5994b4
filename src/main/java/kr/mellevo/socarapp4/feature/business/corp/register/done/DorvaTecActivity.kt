/*
 * Runs the screen shown once corporate registration is done, reacting to signals from the injected
 * DorvaTecViewModel. During injection, the module callback hands the view model to onProvide,
 * which feeds it the registration context and profile id from the start intent. onCreate then sets
 * up three signal subscriptions (progress, finish and move to next) and the confirm button, each
 * tied to the activity lifecycle. A confirm click loads the profile id and opens business
 * settings. When that screen returns, the launcher callback copies its result onto this activity
 * and calls moveToNext, which comes back as a move-to-next signal.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.done

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import dorvatec.di.BusinessSettingArgsMapper
import dorvatec.di.DorvaTecModule
import dorvatec.di.ErrorHandlingModule
import dorvatec.di.FinishActivityAction
import dorvatec.di.FinishSignalCast
import dorvatec.di.FinishSignalFilter
import dorvatec.di.FinishSignalHandler
import dorvatec.di.LaunchBusinessSettingAction
import dorvatec.di.MoveToNextHandler
import dorvatec.di.MoveToNextSignalCast
import dorvatec.di.MoveToNextSignalFilter
import dorvatec.di.ProfileIdLoader
import dorvatec.di.ProgressSignalCast
import dorvatec.di.ProgressSignalFilter
import dorvatec.di.ProgressSignalHandler
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityDorvaTecBinding

class DorvaTecActivity : BaseBindingActivity<ActivityDorvaTecBinding>() {

    /**
     * Inflates the layout with the generated view binding's inflate function.
     */
    override fun bindingFactory(): BindingFactory {
        return BindingFactory(ActivityDorvaTecBinding::inflate)
    }

    /**
     * Error handlers are scoped to this activity. DorvaTecModule calls back with each model it
     * provides, and only a DorvaTecViewModel is passed on to onProvide.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorHandlingModule { activity })
            .plus(DorvaTecModule(activity, savedInstanceState) { model ->
                if (model is DorvaTecViewModel) onProvide(model)
            })
            .inject(this)
    }

    /**
     * Seeds the view model from the start intent. A missing args object or a null profileId throws
     * at the !!, and any exception is logged and closes the activity. If only profileId is null,
     * registerContext has already been pushed by the time finish is called.
     */
    private fun onProvide(viewModel: DorvaTecViewModel) {
        try {
            // Start arguments are stored under the class name with a fixed suffix
            val argsClass = CorpRegisterContext.StartArgs::class
            val args = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            )!! as CorpRegisterContext.StartArgs
            viewModel.registerContext.onNext(args.context.asOptional())
            viewModel.profileId.onNext(args.context.data.profileId!!)
        } catch (e: Exception) {
            e.logError(viewModel)
            activity.finish()
        }
    }

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var viewModel: DorvaTecViewModel

    /* -------------------------------------------------- Base -------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result defaults to OK, so leaving without opening business settings still reports
        // success. The launcher callback may overwrite it.
        activity.setResult(Activity.RESULT_OK)

        // Progress signals are handled for as long as the activity lives. doOnTerminate finishes
        // the activity if this stream ends or fails; the finish and move-to-next chains have no
        // such step.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate(activity::finish)
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressSignalHandler(this)
            )

        // take(1) lets only the first finish signal reach FinishSignalHandler, so the handler runs
        // at most once per subscription.
        viewModel.signals()
            .filter(FinishSignalFilter)
            .map(FinishSignalCast)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishSignalHandler(this)
            )

        // There is no take(1) here, so every move-to-next signal is handled. Each return from
        // business settings calls moveToNext and is acted on again.
        viewModel.signals()
            .filter(MoveToNextSignalFilter)
            .map(MoveToNextSignalCast)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MoveToNextHandler(this)
            )

        // Each throttled click loads the profile id as a Single and maps it to business-setting
        // arguments before launching. Errors here go to the dialog handlers, not the log-only
        // handlers used by the signal chains.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(ProfileIdLoader(this))
            .map(BusinessSettingArgsMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LaunchBusinessSettingAction(this),
            )

        // Pressing back runs FinishActivityAction.
        addBackKeyCallback(FinishActivityAction(this))
    }

    /* -------------------------------------------------- Lifecycle -------------------------------------------------- */

    override fun onResume() {
        super.onResume()
        // Logs the page view on every resume, including each return from business settings.
        viewModel.logView()
    }

    /* -------------------------------------------------- Result -------------------------------------------------- */

    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        isEnableRequestActivityForResult.set(true)

        // A child result of RESULT_CANCELED is reported as RESULT_OK, while any other code passes
        // through along with the child's data intent. Either way, the screen then goes on with
        // moveToNext.
        activity.setResult(
            if (result.resultCode != Activity.RESULT_CANCELED) result.resultCode else Activity.RESULT_OK,
            result.data
        )

        viewModel.moveToNext()
    }

    /* -------------------------------------------------- Constants -------------------------------------------------- */

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
