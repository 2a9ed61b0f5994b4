/*
 * Shows the notice screen where the user must agree to the business terms before going on with
 * corporate registration. When the view model is provided, the start arguments from the intent are
 * pushed into its register context. onCreate then wires Rx streams in both directions: the view
 * model's agreement state drives the checkbox and the confirm button, and clicks feed back into
 * the view model. Confirm asks the view model to move on, and its move-to-next signal reaches
 * MoveToNextHandler. The result stays cancelled until the next screen returns a different result,
 * which is forwarded before this screen closes.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.requirement

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.dialog.BaseBindingActivity
import app.recyclerview.animation.clicksToCheck
import app.selvolix.di.ErrorFunctionsModule
import app.selvolix.di.FinishHandler
import app.selvolix.di.FinishSignalFilter
import app.selvolix.di.FinishSignalMapper
import app.selvolix.di.MoveToNextHandler
import app.selvolix.di.MoveToNextSignalFilter
import app.selvolix.di.MoveToNextSignalMapper
import app.selvolix.di.OpenTermsWebHandler
import app.selvolix.di.ProgressHandler
import app.selvolix.di.ProgressSignalFilter
import app.selvolix.di.ProgressSignalMapper
import app.selvolix.di.ShowTermsCancelDialogAction
import app.selvolix.di.NoticeViewModelModule
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityCorpRequirementNoticeActivityBinding
import app.ui.extensions.throttleUi

class CorpRequirementNoticeActivity : BaseBindingActivity<ActivityCorpRequirementNoticeActivityBinding>() {

    /**
     * The dialog handler catches errors on the click and checkbox streams and is every stream's
     * onError. The log handler catches errors on the view-model signal streams and on the
     * confirm-enabling stream.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var viewModel: CorpRequirementNoticeViewModel

    override fun bindingFactory(): BindingFactory = BindingFactory(
        ActivityCorpRequirementNoticeActivityBinding::inflate
    )

    /**
     * Of everything the view model module provides, only a CorpRequirementNoticeViewModel reaches
     * onProvide; any other object is ignored.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(NoticeViewModelModule(activity, savedInstanceState) { provided ->
                (provided as? CorpRequirementNoticeViewModel)?.let { onProvide(it) }
            }).inject(this)
    }

    // Reads the start arguments into the view model; the screen closes when they cannot be read.
    private fun onProvide(model: CorpRequirementNoticeViewModel) {
        try {
            val argsClass = CorpRegisterContext.StartArgs::class
            // The extra key is the class's qualified name, or its JVM name when that is null, plus
            // a fixed suffix. A null result fails the !!, and a wrong type fails the cast; both
            // land in the catch below.
            val args = model.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass
            )!! as CorpRegisterContext.StartArgs
            // Fills the register context that the view model's moveToNext later reads as its first
            // value.
            model.registerContext.onNext(args.context.asOptional())
        } catch (e: Exception) {
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else so that leaving by back, toolbar or any finish reports
        // cancelled, unless the result launcher later replaces the result.
        activity.setResult(Activity.RESULT_CANCELED)

        // Toolbar up goes through onBackPressed rather than finishing the activity directly.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { activity.onBackPressed() }

        // ProgressHandler shows or hides loading for progress signals, and doOnTerminate hides
        // progress when this stream terminates.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressHandler(this))

        // take(1) lets only the first finish signal reach FinishHandler; any later ones are
        // dropped.
        viewModel.signals()
            .filter(FinishSignalFilter)
            .map(FinishSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishHandler(this))

        // Receives the MoveToNextSignal that the view model's moveToNext sends after reading the
        // register context.
        viewModel.signals()
            .filter(MoveToNextSignalFilter)
            .map(MoveToNextSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MoveToNextHandler(this))

        // The underline span runs from 0 to the full text length, so the whole label is
        // underlined.
        binding.buttonDetail.text = SpannableString(
            context.getString(R.string.noti_msg_terms_socarbusiness_more)
        ).apply { setSpan(
            UnderlineSpan(),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) }

        // Mirrors the agreement state into the checkbox; the state starts false, so the box starts
        // unchecked.
        viewModel.checkBusinessTermsAgree
            .flowable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.checkBusinessTermsAgree.isChecked = it
            }

        // Click results are written back into the same state, which the stream above then applies
        // to the checkbox.
        binding.checkBusinessTermsAgree
            .clicksToCheck()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.checkBusinessTermsAgree.onNext(it)
            }

        binding.buttonDetail
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenTermsWebHandler(this))

        // Confirm stays disabled until the terms are agreed, because the same agreement state sets
        // its enabled flag.
        viewModel.checkBusinessTermsAgree
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.buttonConfirm.isEnabled = it
            }

        binding.buttonConfirm
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // The click is logged before the move is requested.
                viewModel.logRegisterClick()
                viewModel.moveToNext()
            }

        // With the terms agreed, back asks before dropping the agreement; unchecked, it leaves at once.
        addBackKeyCallback {
            if (binding.checkBusinessTermsAgree.isChecked) ShowTermsCancelDialogAction(this)() else activity.finish()
        }
    }

    /**
     * The view event is logged on every resume, including returns from the next screen, not only
     * the first.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }

    // A result other than "cancelled" from the next step is passed on and this screen closes.
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The flag is set back to true on every result, cancelled or not, before the result code
        // is checked.
        isEnableRequestActivityForResult.set(true)
        if (it.resultCode != Activity.RESULT_CANCELED) {
            activity.setResult(it.resultCode, it.data)
            activity.finishWithTransition().asPaging()
        }
    }
}
