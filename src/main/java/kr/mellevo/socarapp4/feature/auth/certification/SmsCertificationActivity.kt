/*
 * Drives a phone-number check by SMS. onCreate starts with a cancelled result, then wires button
 * clicks and the view model's signal streams to UI actions. Loading states from two sources show
 * or dismiss one shared full-screen dialog. A send-SMS signal becomes an intent for
 * SendSmsIntentHandler, a verified signal is wrapped in ResultPhoneNumber for
 * ResultPhoneNumberSender, and a failed one goes to CertificateWebViewLauncher. An OK result from
 * the launched web view sets RESULT_OK and closes the screen, and each onResume asks the view
 * model to check again.
 */
package kr.mellevo.socarapp4.feature.auth.certification

import app.device2.isAliveActivity
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseActivity
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.di2.ErrorFunctionsModule
import app.di2.SmsCertificationModule
import app.di2.SendSmsIntentHandler
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.common.view.widget.FullscreenLoadingDialog
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel.SendSmsSignal
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel.VerifiedSignal
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.common.view.widget.setBullet
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.fileops.logWarn
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.state.ResultCodes
import app.state.ResultIntentKeys
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivitySmsCertificationBinding
import app.ui.extensions.throttleUi
import app.rxview.clicks

class SmsCertificationActivity : BaseBindingActivity<ActivitySmsCertificationBinding>() {

    @Inject
    lateinit var viewModel: SmsCertificationViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Reused across show calls and set back to null on hide, so the next show builds a fresh
     * dialog; both methods that touch it are synchronized on the activity.
     */
    private var progressDialog: FullscreenLoadingDialog? = null

    override fun createBindingFactory(): BaseBindingActivity<ActivitySmsCertificationBinding>.BindingFactory {
        return BindingFactory(ActivitySmsCertificationBinding::inflate)
    }

    object RequestCodes : ResultCodes() {
        val PHONE_NUMBER = next()
    }

    /**
     * Payload for the verified number; the annotation makes Moshi use the generated adapter in the
     * companion file.
     */
    @JsonClass(generateAdapter = true)
    data class ResultPhoneNumber(val phoneNumber: String) : ResultIntentKeys

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default result is cancelled, so leaving by back navigation or the toolbar reports no
        // number unless a later step overwrites it.
        activity.setResult(RequestCodes.RESULT_CANCELED)

        // Toolbar navigation acts like the back button; clicks are throttled and passed through
        // filterActivityStable before reaching onBackPressed.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { activity.onBackPressed() },
            )

        // Loading states toggle the dialog by toBlock; doOnTerminate dismisses it if this chain
        // errors or completes, so a stopped stream does not leave it showing.
        viewModel.signals()
            .filter { it is LoadingState }
            .map { it as LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgressLocal() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    if (it.toBlock) showProgressLocal(it.spec) else hideProgressLocal()
                },
            )

        // Same handling for localBlockBehavior, so either source can show or hide the one dialog,
        // and a hide from one dismisses a dialog shown by the other.
        viewModel.localBlockBehavior.flowable()
            .filter { it is LoadingState }
            .map { it as LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgressLocal() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    if (it.toBlock) showProgressLocal(it.spec) else hideProgressLocal()
                },
            )

        binding.bulletTextSection.setBullet(
            listOf(context.getString(R.string.noti_msg_charged_fee_sms_mo_service))
        )

        // take(1) hands only the first verified number to ResultPhoneNumberSender; later verified
        // signals are ignored.
        viewModel.signals()
            .filter { it is VerifiedSignal }
            .map { it as VerifiedSignal }
            .map { ResultPhoneNumber(it.phoneNumber) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ResultPhoneNumberSender(this),
            )

        // The source is subscribed on the IO scheduler but observed on main, so
        // CertificateWebViewLauncher runs on the main thread.
        viewModel.signals()
            .filter { it is SmsCertificationViewModel.VerifyFailedSignal }
            .map { it as SmsCertificationViewModel.VerifyFailedSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CertificateWebViewLauncher(this),
            )

        // filterActivityStable sits before the intent is built, so signals it drops never become
        // SMS intents.
        viewModel.signals()
            .filter { it is SendSmsSignal }
            .map { it as SendSmsSignal }
            .filterActivityStable()
            .map { it.toIntent() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SendSmsIntentHandler(this),
            )

        binding.buttonSendSms
            .clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    viewModel.onNewRequest()
                },
            )
    }

    /**
     * Callback for the web view launch; it casts the generic result to ActivityResult, so it only
     * suits contracts that produce that type.
     */
    private inner class ActivityResultHandler<O>(
        private val base: BaseActivity,
        private val host: SmsCertificationActivity
    ) : ActivityResultCallback<O> {

        override fun onActivityResult(result: O) {
            result as ActivityResult

            // Turns the base activity's isEnableRequestActivityForResult flag back on for any
            // result code, cancelled or not.
            base.isEnableRequestActivityForResult.set(true)
            // Only the web view's RESULT_OK code closes this screen with RESULT_OK; any other code
            // keeps the cancelled default and leaves the screen open.
            if (result.resultCode == WebViewActivity.WebViewResultCodes.RESULT_OK) {
                host.activity.setResult(Activity.RESULT_OK)
                host.activity.finishWithTransition().asPaging()
            }
        }
    }

    /**
     * Registered in a property initializer, which runs at construction before the activity starts,
     * as the Activity Result API requires.
     */
    val webViewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(
            base = this,
            host = this
        )
    )

    /**
     * Builds the injection graph from an error-functions module bound to this activity and a
     * module given the saved state, then fills the injected fields.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(SmsCertificationModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onResume() {
        super.onResume()

        viewModel.logView()
        // Runs on every resume, including a return from another app or the web view, so the view
        // model checks again each time.
        viewModel.triggerCheck()
    }

    @Synchronized
    fun showProgressLocal(spec: LoadingSpec) {
        try {
            if (activity.isAliveActivity().not()) return

            (progressDialog ?: FullscreenLoadingDialog(context)).also { progressDialog = it }.apply {
                setCancelable(true)
                // Cancelling the dialog, for example with the back key, finishes the whole
                // activity.
                setOnCancelListener { finish() }

                if (isShowing.not()) {
                    show()
                } else {
                    logWarn("progress 쌍이 잘못 되었습니다.", this)
                }

                update(spec.message, spec.loadingResource)
            }
        } catch (e: Exception) {
            // Exceptions here are logged, not rethrown, so a dialog failure does not break the
            // stream that called this.
            logError(e, this)
        }
    }

    @Synchronized
    fun hideProgressLocal() {
        try {
            // Clearing the field after dismiss makes repeated hides harmless and forces a new
            // dialog on the next show.
            progressDialog?.dismiss()
            progressDialog = null
        } catch (e: Exception) {
            logError(e, this)
        }
    }
}
