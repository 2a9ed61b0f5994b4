/*
 * Decides which failed API calls it can handle and reacts to each by logging, showing a toast or
 * alert, signing out or requesting authentication. All the logic lives in predicate, which
 * performs the reaction and returns whether the throwable was handled. Network failures,
 * unexpected HTTP responses and a fixed set of server return codes are handled. Other codes and
 * other throwables are left to the caller. The context for messages is fetched from
 * contextSupplier each time an error arrives.
 */
package auth.error

import android.content.Context
import app.device2.ContextSupplier
import app.fileops.logError
import app.recyclerview.animation.toastDebug
import app.recyclerview.animation.toastLong
import app.recyclerview.animation.toastShort
import app.resources3.DebugConfig
import app.resource2.StringIds
import app.resources5.alertOrToast
import app.resources5.alertOrToastToAppStore
import app.uri.emptyString
import errorhandling.ErrorHandler
import errorhandling.predicateToCatcher
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.server.auth.v1.AuthType
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.retrofit.api2.model.Api2IOException
import retrofit2.HttpException

/**
 * [Api 관련 ErrorHandler]
 *
 * 처리할 수 있는 에러만 핸들링 하고 그외는 처리하지 않음.
 */
public class ApiErrorHandler(
    val contextSupplier: ContextSupplier,
    val signOut: () -> Unit,
    val requestAuth: (Context, AuthScreen) -> Unit = { _, _ -> },
) : ErrorHandler {
    // A throwable that was already caught counts as handled, with no logging or message, so it is
    // not reported twice.
    override val predicate: (Throwable) -> Boolean = {
        // 이미 처리된 에러
        if (it is AlreadyCaughtThrowable) true
        else {
            when (it) {
                is Api2IOException -> {
                    it.logError(this@ApiErrorHandler)
                    toastShort(
                        contextSupplier().getString(
                            StringIds.alert_error_msg_network,
                        ),
                    )
                    true
                }
                is HttpException -> {
                    // Falls back to a fixed label when there is no response; getUrl itself returns
                    // an empty string if reading the URL throws.
                    val str = it.response()?.getUrl() ?: "Unknown Url"
                    "Unexpected HttpException from ${str}".apply {
                        logError(this@ApiErrorHandler)
                        it.logError(this@ApiErrorHandler)
                        // Debug builds toast the constructed diagnostic string; other builds show
                        // only the generic network message.
                        if (DebugConfig.DEBUG) {
                            toastDebug()
                        } else {
                            toastShort(
                                contextSupplier().getString(
                                    StringIds.alert_error_msg_network,
                                ),
                            )
                        }
                    }
                    true
                }
                is Api2Exception -> {
                    // Only the listed return codes are consumed; any other code returns false so
                    // another handler can take it.
                    when (it.returnCode) {
                        ErrorCode.UNKNOWN, ErrorCode.BAD_REQUEST -> {
                            it.logError(this@ApiErrorHandler)
                            // The server message is required here; a null message makes
                            // requireNotNull throw out of the predicate instead of returning a
                            // result.
                            alertOrToast(
                                message = requireNotNull(it.message),
                                context = contextSupplier()
                            )
                            true
                        }
                        // 유효한 API 로그인 토큰으로 호출하지 않았을 경우
                        ErrorCode.AUTHORIZATION_REQUIRED -> {
                            it.logError(this@ApiErrorHandler)
                            // The default requestAuth does nothing, so without a supplied callback
                            // this case is only logged.
                            requestAuth(
                                contextSupplier(),
                                AuthScreen.LOGIN
                            )
                            true
                        }
                        // 토큰이 만료되었거나 유효하지 않은 경우
                        ErrorCode.TOKEN_EXPIRED, ErrorCode.INVALID_ACCESS_TOKEN -> {
                            it.logError(this@ApiErrorHandler)
                            toastLong(
                                contextSupplier().getString(
                                    StringIds.alert_connection_error_logout,
                                ),
                            )
                            // The toast is shown before signOut runs, so the message is queued
                            // while the current context is still available.
                            signOut()
                            true
                        }
                        // 레거시 API 에러
                        ErrorCode.LEGACY_API_ERROR, ErrorCode.LEGACY_API_CAR_RENTAL_ERROR -> {
                            // Appends the legacy code in parentheses only when it is present and
                            // not blank. For example, code "E12" turns "Failed" into "Failed
                            // (E12)", while a missing or blank code leaves the message unchanged.
                            val errorCode = (it.extra?.get(ExtraKeys.LEGACY_API_ERROR_CODE.name) ?: emptyString())
                                .takeIf { code -> code.isNotBlank() }
                                ?.let { code -> " (${code})" }
                                ?: ""
                            it.logError(this@ApiErrorHandler)
                            val message = requireNotNull(it.message) + errorCode
                            alertOrToast(
                                message = message,
                                context = contextSupplier()
                            )
                            true
                        }
                        // 앱 스토어 업데이트 요구
                        ErrorCode.UPGRADE_NEEDED -> {
                            // Uses returnMessage rather than message and, unlike the other
                            // branches, does not log.
                            requireNotNull(it.returnMessage).alertOrToastToAppStore(
                                context = contextSupplier()
                            )

                            true
                        }
                        ErrorCode.AUTHENTICATION_FAILED -> {
                            // The type may be absent; AuthScreen.from sends both a null and an
                            // UNKNOWN type to the login screen.
                            val authType =
                                it.getExtra(ExtraKeys.REQUIRED_AUTHENTICATION, AuthType::class)
                            requestAuth(contextSupplier(), AuthScreen.from(authType))
                            true
                        }
                        else -> false
                    }
                }
                // 그외의 모든 에러
                else -> {
                    false
                }
            }
        }
    }

    // Built at construction from predicate, which is already initialized because properties
    // initialize in declaration order.
    override val catcher: (Throwable) -> Throwable = predicateToCatcher(predicate)
    // The Boolean result is discarded, so an error the predicate does not handle passes here
    // without any effect.
    override val onError: (Throwable) -> Unit = { predicate(it) }
}
