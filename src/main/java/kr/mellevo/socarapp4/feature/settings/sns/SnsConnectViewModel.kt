/*
 * Links and unlinks SNS accounts for the member and keeps the linked providers in
 * connectedSnsItems, a relay seeded with an empty list. Connecting first gets an access token from
 * the Naver or Kakao login controller, sends it to the server through userController and then
 * replaces the relay with a freshly fetched list. Disconnecting removes the provider from the
 * current list and logs out of Naver. Every flow raises the loading blocker at its start and
 * lowers it on success and on error, where chained handlers end in the dialog handler. Views read
 * link state from getSnsConnected and get user-facing failures as SignalMessage signals.
 */
package kr.mellevo.socarapp4.feature.settings.sns

import androidx.activity.ComponentActivity
import auth.error.ApiErrorHandler
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import app.device2.ContextSupplier
import app.sns.ErrorFunctionsModule
import io.reactivex.Flowable
import io.reactivex.Single
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.protocol.server.ConnectBySnsParams
import kr.mellevo.protocol.server.ConnectedSnsItem
import kr.mellevo.protocol.server.DisconnectSnsParams
import kr.mellevo.protocol.server.SnsProvider
import kr.mellevo.socarapp4.common.controller.LoginController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.NaverLoginController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import mellevo.Mellevo.R
import app.state.FieldOnly
import io.reactivex.rxkotlin.subscribeBy
import app.uri.emptyString
import app.uri.getServiceMessage

class SnsConnectViewModel : BaseViewModel() {

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    @Inject
    lateinit var kakaoLoginController: LoginController

    @Inject
    lateinit var naverLoginController: NaverLoginController

    @Inject
    lateinit var userController: MemberAuthController

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Replaced by updateSnsConnected and by a successful connect or disconnect; a failed refresh
     * or disconnect resets it to empty.
     */
    @FieldOnly
    val connectedSnsItems: StateRelay<List<ConnectedSnsItem>> = StateRelay.create(emptyList())

    /**
     * Only NAVER and KAKAO yield a token; any other provider fails at once with
     * UnsupportedSnsProviderException, which the predicate leaves to the dialog handler.
     */
    fun connectSns(activity: ComponentActivity, provider: SnsProvider) {
        blockUi(true)
        when (provider) {
            // An empty Option from the Naver login becomes SNSLoginFailedException, so a login
            // without a token fails instead of passing nothing on.
            SnsProvider.NAVER -> naverLoginController.performLogin(activity).unwrapOption(
                SNSLoginFailedException()
            )

            SnsProvider.KAKAO -> kakaoLoginController.requestLogin(activity)

            else -> Single.error(UnsupportedSnsProviderException())
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // Comes first in the chain, so the blocker is lowered whatever the later
                    // handlers decide.
                    blockUi(false)
                }
                    // true means the error was handled here and needs no dialog
                    .plus(ErrorHandler.fromPredicate { cause ->
                        when (cause) {
                            is KakaoSdkError -> when (cause) {
                                is ClientError -> when (cause.reason) {
                                    // A cancelled Kakao login counts as handled, so backing out
                                    // shows nothing.
                                    ClientErrorCause.Cancelled -> true

                                    // Because this when is an expression, it must cover every
                                    // ClientErrorCause; these causes fall through to the dialog
                                    // handler.
                                    ClientErrorCause.Unknown,
                                    ClientErrorCause.TokenNotFound,
                                    ClientErrorCause.NotSupported,
                                    ClientErrorCause.BadParameter,
                                    ClientErrorCause.IllegalState -> false
                                }

                                is AuthError -> {
                                    // Auth failures show a fixed Kakao-login-failed message
                                    // through a signal instead of the generic dialog.
                                    sendSignal(
                                        SignalMessage(
                                            appContext.getString(R.string.aos_only_string_unit_kakao_login_failed)
                                        )
                                    )
                                    true
                                }

                                is ApiError -> false
                            }

                            is NaverLoginController.LoginFailedException -> {
                                // Naver failures carry their own service message, resolved against
                                // appContext, and are shown the same way.
                                sendSignal(
                                    SignalMessage(
                                        message = cause.getServiceMessage(appContext)
                                    )
                                )
                                true
                            }

                            else -> false
                        }
                    })
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = { accessToken ->
                    blockUi(false)
                    connectWithSnsProvider(provider, accessToken)
                },
            )
    }

    /**
     * Reloads the whole linked list after the server accepts the token instead of appending
     * locally, so the relay mirrors the server; snsToken is sent empty in this call.
     */
    private fun connectWithSnsProvider(provider: SnsProvider, accessToken: String) {
        blockUi(true)
        userController
            .connectSns(ConnectBySnsParams(provider, accessToken, snsToken = emptyString()))
            .flatMap {
                userController
                    .getConnectedSnsItems()
                    .map { result -> result.connectedSnsItems }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // Server errors pass through api2ErrorFunctions before the dialog handler, and
                    // the relay keeps its old list.
                    blockUi(false)
                }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = { items ->
                    blockUi(false)
                    connectedSnsItems.onNext(items)
                },
            )
    }

    /**
     * Removes the provider echoed by the server, not the argument, from one read of the current
     * list, taking out the first entry equal to ConnectedSnsItem(provider); with [NAVER, KAKAO]
     * and KAKAO the result is [NAVER]. Naver logout then runs after every successful server
     * disconnect, whichever provider it was, and its failure sends the flow to the error path.
     */
    fun disconnectSns(snsProvider: SnsProvider) {
        blockUi(true)
        userController.disconnectSns(
            DisconnectSnsParams(
                provider = snsProvider
            )
        )
            .flatMap { result ->
                connectedSnsItems
                    .first()
                    .map { origin ->
                        origin - ConnectedSnsItem(result.provider)
                    }
            }
            .flatMap { item ->
                naverLoginController.performLogout().map { item }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                ErrorHandler.fromOnError {
                    blockUi(false)
                    // Any failure, including a failed Naver logout after the server already
                    // unlinked, clears the list instead of keeping it.
                    connectedSnsItems.onNext(emptyList())
                }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError
            ) { item ->
                blockUi(false)
                // Publishes the locally reduced list without fetching it again from the server.
                connectedSnsItems.onNext(item)
            }
    }

    /**
     * A provider counts as linked when any item has it; with [NAVER], the query for KAKAO emits
     * false. A stream error becomes a final false.
     */
    fun getSnsConnected(snsProvider: SnsProvider): Flowable<Boolean> =
        connectedSnsItems.flowable()
            .map { it.map { item -> item.provider }.contains(snsProvider) }
            .onErrorReturnItem(false)

    fun updateSnsConnected() {
        // Blocks input with LoadingResource.TRANSPARENT instead of the default spec that the other
        // flows use.
        blockUi(
            toBlock = true,
            spec = LoadingSpec(
                loadingResource = LoadingResource.TRANSPARENT
            )
        )
        userController
            .getConnectedSnsItems()
            .map { it.connectedSnsItems }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                ErrorHandler.fromOnError {
                    blockUi(false)
                    // An empty list makes getSnsConnected report every provider as unlinked until
                    // the next successful fetch.
                    connectedSnsItems.onNext(emptyList())
                }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError
            ) { item ->
                blockUi(false)
                connectedSnsItems.onNext(item)
            }
    }

    /**
     * Carries the text that ErrorDialogConsumer shows as an alert.
     */
    class SignalMessage(
        val message: String
    ) : BaseViewModel.Signal

    /**
     * Inner so that its message can be read from the view model's appContext when the exception is
     * built.
     */
    inner class SNSLoginFailedException : IllegalStateException(
        appContext.getString(R.string.aos_only_string_unit_sns_login_failed)
    )

    inner class UnsupportedSnsProviderException : IllegalStateException(
        appContext.getString(R.string.aos_only_string_unit_unsupported_sns_provider)
    )
}
