/*
 * Works out where the app should go after launch from two deep link sources, the launch intent's
 * uri and the path returned by a Branch session, and sends the outcome to the activity as a
 * SignalPayload. Each source passes through takeIfRouteNeeded, which waits for login and app state
 * before asking the deep link resolver. A serialized BehaviorProcessor turns the Branch callback
 * into an Rx value, bounded by the companion's timeout. A Branch error or timeout becomes an empty
 * value, so launch proceeds without a link.
 */
package kr.mellevo.socarapp4.feature.launch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.device2.ContextSupplier
import app.fileops.logDebug
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.uri.isNotEmpty
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.AppStateController
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import launch.di.ApiModule
import org.json.JSONObject
import rx.single.subscribeOnIo
import mellevo.Mellevo.MellevoApplication
import java.util.concurrent.TimeUnit

class LaunchViewModel : BaseViewModel() {

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var userController: dagger.Lazy<MemberAuthController>

    @Inject
    lateinit var appStateController: dagger.Lazy<AppStateController>

    @Inject
    lateinit var deepLinkController: dagger.Lazy<DeepLinkIntentResolver>

    /**
     * The callback is registered and buildFunction runs at once, so init or reInit starts before
     * the chain is subscribed. zip then waits for both the intent route t and the Branch route u
     * and keeps u.orOther(t).
     */
    fun moveToNext(
        intent: Intent?,
        builder: Branch.InitSessionBuilder,
        buildFunction: (Branch.InitSessionBuilder) -> Unit
    ) {
        // The UI stays blocked until the chain ends, and both the error and success branches clear
        // it.
        blockUi(true)
        // This intent-side route is cold, so takeIfRouteNeeded runs only when zip subscribes to
        // it.
        Single.just(intent?.data.asOptional())
            .flatMap { takeIfRouteNeeded(it.getOrNull()) }
            .let { routeNeeded ->
                io.reactivex.processors.BehaviorProcessor.create<Optional<Uri>>().toSerialized().let { branchBehaviorSubject ->
                    builder
                        .withCallback { params, error ->
                            branchBehaviorSubject.onNext(parseBranchParams(params, error))
                        }
                        .also(buildFunction)

                    // A BehaviorProcessor keeps its last value, so a callback fired before this
                    // subscription is still read. If no callback arrives within
                    // branchTimeoutMillis, BranchTimeoutException is raised. That error, or any
                    // other, resumes as none, and takeIfRouteNeeded(null) then gives an empty
                    // Branch route.
                    branchBehaviorSubject
                        .firstOrError()
                        .timeout(
                            branchTimeoutMillis,
                            TimeUnit.MILLISECONDS,
                            Single.error(BranchTimeoutException())
                        )
                        .onErrorResumeNext(
                            Function<Throwable, Single<Optional<Uri>>> { Single.just(Optional.none()) }
                        )
                        .flatMap { takeIfRouteNeeded(it.getOrNull()) }
                        .let { routeNeededFiltered ->
                            Singles.zip(
                                routeNeeded,
                                routeNeededFiltered.subscribeOnIo()
                            ) { t, u -> u.orOther(t) }
                        }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false) }
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = {
                    blockUi(false)
                    sendSignal(
                        SignalPayload(
                            intentComposerResult = it.getOrNull(),
                            extras = intent?.extras
                        )
                    )
                }
            )
    }

    /**
     * Login status and then app state are awaited but their values are unused, so a token that the
     * server refuses fails here before app state can sign out, and Root's own app state answers it.
     * A resolver failure counts as not resolved; no uri, or any other failure, yields an empty result.
     */
    internal fun takeIfRouteNeeded(uri: Uri?): Single<Optional<IntentComposerResult>> =
        Singles.zip(
            userController.get().isLoggedIn().flatMap { appStateController.get().getState(true) },
            deepLinkController.get().createIntentComposer(uri).onErrorReturnItem(Optional.none())
        )
            .map { (_, intentComposer) ->
                uri?.let { IntentComposerResult(it, intentComposer.getOrNull() != null) }.asOptional()
            }
            .onErrorResumeNext(Single.just<Optional<IntentComposerResult>>(Optional.none()))
            .subscribeOnIo()

    /**
     * The Lazy controllers injected here are created only at their first get() inside
     * takeIfRouteNeeded.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ApiModule(contextSupplier)).inject(this)
    }

    fun parseBranchParams(params: JSONObject?, error: BranchError?): Optional<Uri> {
        // A Branch error is logged as BranchInitFailedException and treated like a session with no
        // link, rather than failing moveToNext.
        if (error != null) {
            logError(BranchInitFailedException(error), this)
            return Optional.none()
        }
        logDebug("branch init. params=$params", this)
        return params?.optString("\$deeplink_path").takeIf { it.isNotEmpty() }?.let { path ->
            if (path.contains("://")) {
                path
            } else {
                "mellevo://$path"
            }.let { Uri.parse(it) }
        }.asOptional()
    }

    /**
     * isResolved is true only when the resolver returned a value for the uri, and a resolver error
     * counts as false.
     */
    data class IntentComposerResult(val uri: Uri?, val isResolved: Boolean)

    /**
     * The activity reads only this signal type and turns its uri and extras into the next intent.
     */
    class SignalPayload(
        val intentComposerResult: IntentComposerResult?,
        val extras: Bundle?
    ) : BaseViewModel.Signal

    /**
     * The message reads as [code] message, and the code is also kept as a field.
     */
    class BranchInitFailedException(error: BranchError) : IllegalStateException("[${error.errorCode}] ${error.message}") {
        val errorCode = error.errorCode
    }

    /**
     * Raised only by the timeout in moveToNext, which replaces it with an empty result.
     */
    class BranchTimeoutException : IllegalStateException()

    companion object {
        /**
         * Computed once as both Branch timeouts plus a one-second gap, so 5000 ms and 3000 ms give
         * a wait of 9000 ms.
         */
        private val branchTimeoutMillis: Long = run {
            val delayGap = TimeUnit.SECONDS.toMillis(1)
            val branchTimeoutWithDelayGap =
                MellevoApplication.BRANCH_TIMEOUT + MellevoApplication.BRANCH_CONNECTION_TIMEOUT + delayGap
            branchTimeoutWithDelayGap
        }
    }
}
