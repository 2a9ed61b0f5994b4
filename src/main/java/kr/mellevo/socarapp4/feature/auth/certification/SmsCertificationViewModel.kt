/*
 * Drives SMS-based phone verification. onNewRequest asks the member controller for a token, stores
 * it in tokenData and emits SendSmsSignal so the user's messaging app can send the message to the
 * given number. triggerCheck then takes the stored token once, clears the relay and asks the
 * controller to verify it, emitting VerifiedSignal or VerifyFailedSignal. If no token is stored
 * when triggerCheck runs, the check simply completes without calling the controller. Each step
 * marks its progress with a LoadingSpec keyed by a request code, and verification tracks these
 * specs in a local list guarded by the instance lock and published on localBlockBehavior.
 */
package kr.mellevo.socarapp4.feature.auth.certification

import android.content.Intent
import android.net.Uri

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.IssueSmsMoRequestTokenResult
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

import auth.error.ApiErrorHandler
import jz.AppComponent
import app.device2.ContextSupplier
import app.di2.ErrorFunctionsModule
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.pref.di.Prefs
import app.relay.StateRelay
import rx.single.subscribeOnIo
import app.recyclerview.animation.toastDebug
import app.state.FieldOnly
import app.state.RequestCodeBase

class SmsCertificationViewModel : BaseViewModel() {

    companion object

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var prefs: dagger.Lazy<Prefs>
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    data class SendSmsSignal(val phoneNumber: String, val message: String) : Signal {
        /**
         * Builds a smsto: intent prefilled with the message body, and NEW_TASK allows it to be
         * started from a non-activity context.
         */
        fun toIntent(): Intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:$phoneNumber")
        ).putExtra("sms_body", message)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    class VerifiedSignal(val phoneNumber: String) : Signal

    class VerifyFailedSignal : Signal

    @JvmName("sendThisSignal")
    private fun Signal.sendSignal() = sendSignal(this)

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    object RequestCodes : RequestCodeBase() {
        val ISSUE_TOKEN: Int = next()
        val VERIFY: Int = next()
    }

    fun logView() {
        val aecs = AnalyticsEvent.View(
            ecGroup = "mobile_auth",
        )

        aecs.logAnalytics()
    }

    @FieldOnly
    val tokenData = StateRelay.create<Optional<IssueSmsMoRequestTokenResult>>(Optional.none())

    fun onNewRequest() {
        blockUi(true, LoadingSpec(RequestCodes.ISSUE_TOKEN))

        userController.issueSmsMo()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError {
                    // On failure the spec is released and any earlier token is discarded, so a
                    // later check cannot reuse it.
                    blockUi(false, LoadingSpec(RequestCodes.ISSUE_TOKEN))
                    tokenData.onNext(Optional.none())
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
            ) {
                blockUi(false, LoadingSpec(RequestCodes.ISSUE_TOKEN))
                // The token is kept for triggerCheck, then the message to send is handed to the
                // view.
                tokenData.onNext(it.asOptional())
                SendSmsSignal(
                    phoneNumber = it.to,
                    message = it.message,
                ).sendSignal()
            }


    }

    fun triggerCheck() {
        blockUiLocal(true, LoadingSpec(RequestCodes.VERIFY))

        // Reads the current token once and clears the relay before verifying, so each token is
        // submitted at most once. An empty Optional is filtered out and the Maybe completes
        // without a verify call.
        tokenData.first()
            .flatMap { item -> Single.fromCallable { tokenData.onNext(Optional.none()) }.map { item } }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatMapSingleElement { userController.verifySmsMo(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                ErrorHandler.fromOnError { t: Throwable ->
                    VerifyFailedSignal().sendSignal()
                    // hasMySpec is read before the spec is released, and the debug toast and log
                    // run only when the VERIFY spec was already gone.
                    val hasMySpec = isBlockingUiLocal(RequestCodes.VERIFY)
                    blockUiLocal(false, LoadingSpec(RequestCodes.VERIFY))
                    if (!hasMySpec) { t.toastDebug().logError(this@SmsCertificationViewModel) }
                }.plus(logErrorFunctions)
                    .onError,
                onComplete = { blockUiLocal(false, LoadingSpec(RequestCodes.VERIFY)) },
                onSuccess = {
                    blockUiLocal(false, LoadingSpec(RequestCodes.VERIFY))
                    VerifiedSignal(it.phoneNumber).sendSignal()
                }
            )
    }

    // region blockUi
    val localBlockBehavior = StateRelay.create<BaseViewModel.LoadingState>(LoadingState(false))

    /**
     * Holds the active specs and is replaced as a whole under the instance lock, with identities
     * kept unique.
     */
    private var loadingSpecs = listOf<LoadingSpec>()

    private fun isBlockingUiLocal(requestCode: Int): Boolean =
        synchronized(this) {
            loadingSpecs.asSequence().any { it.identity == requestCode }
        }

    /**
     * loadingSpecs must be non-empty, because first() throws otherwise. The fold keeps the earlier
     * spec on ties, so with priority ordinals 1, 2, 2 the first spec of ordinal 2 wins.
     */
    fun findHighestPrioritySpec(): LoadingSpec {
        synchronized(this) {
            // Find the highest priority loading spec
            return loadingSpecs.fold(loadingSpecs.first()) { highest, spec ->
                if (highest.priority.ordinal < spec.priority.ordinal) spec else highest
            }
        }
    }

    fun blockUiLocal(blocking: Boolean, spec: LoadingSpec = LoadingSpec()) {
        localBlockBehavior.onNext(
            synchronized(this) {
                if (blocking) {
                    // Adding a spec whose identity is already present keeps the older entry,
                    // because distinctBy keeps the first occurrence.
                    loadingSpecs = loadingSpecs.asSequence()
                        .plus(spec)
                        .distinctBy { it.identity }
                        .toList()
                    BaseViewModel.LoadingState(blocking, findHighestPrioritySpec())
                } else {
                    loadingSpecs = loadingSpecs.asSequence()
                        .filter { it.identity != spec.identity }
                        .toList()
                    // When the last spec is removed, the state turns non-blocking and carries the
                    // removed spec. Otherwise it stays blocking with the highest remaining spec.
                    if (loadingSpecs.isEmpty()) {
                        BaseViewModel.LoadingState(blocking, spec)
                    } else {
                        BaseViewModel.LoadingState(true, findHighestPrioritySpec())
                    }
                }
            }
        )
    }

    // endregion

}
