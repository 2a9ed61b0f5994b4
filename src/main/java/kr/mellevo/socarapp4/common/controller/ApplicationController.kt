/*
 * Coordinates account actions: signing out, finishing sign-up, cancelling a pending signing,
 * opening authentication screens and restarting the app. Sign-out is one RxJava chain that logs
 * out of Branch, removes cookies, ends the server session, clears signing and account preferences,
 * and calls onRentalOut on the smart key controller, strictly in that order. signOut then restarts
 * the process once that chain succeeds. Sign-up moves the mobile authentication result from the
 * signing preferences into the account preferences. Authentication screens are started from a
 * main-thread coroutine, with start arguments put into the intent through the bundler.
 */
package kr.mellevo.socarapp4.common.controller

import kotlin.reflect.jvm.jvmName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import app.api.SignInApi
import auth.error.AuthScreen
import io.reactivex.Single
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.mellevo.protocol.server.SignOutParams
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.lifecycle7.untilProcess
import dagger.Lazy
import app.device2.StateBundler
import kr.mellevo.socarapp4.common.controller.BluetoothSmartKeyController
import app.pref.AccountPreferences
import app.pref.SigningPref
import retry.whenRetryNetwork
import rx.single.Irrelevant
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import app.pref.transfer.moveTo
import app.web.WebUrls

/**
 * Every dependency is wrapped in Lazy, so each one is created only when a method first calls get()
 * on it.
 */
class ApplicationController(
    internal val appContext: Context,
    private val logErrorFunctions: Lazy<DebugErrorHandler>,
    private val dialogErrorFunctions: Lazy<ReleaseErrorHandler>,
    internal val signingPref: Lazy<SigningPref>,
    internal val accountPref: Lazy<AccountPreferences>,
    private val signInService: Lazy<SignInApi>,
    private val driveResourceController: Lazy<BluetoothSmartKeyController>,
    private val intentExtractor: Lazy<StateBundler>,
) {

    /**
     * Only the signing preferences are cleared; cookies, the server session and the account
     * preferences stay as they are.
     */
    fun onCancelSigning(): Single<Irrelevant> {
        // execute only SigningPref's job
        return signingPref.get().clearSingle()
    }

    /**
     * The cookie step and the server sign-out request turn their own errors into Irrelevant; an
     * error from any other step ends the chain and skips every step after it.
     */
    fun onSignOut(): Single<Irrelevant> {
        // every step runs in order and passes the incoming item on
        return Singles.irrelevant()
            .flatMap { item -> clearBranch().map { item } }
            .flatMap { item -> clearCookie().map { item } }
            .flatMap { item -> clearSession().map { item } }
            .flatMap(VelneTiaViewModel(this))
            .flatMap { item -> clearPref().map { item } }
            .flatMap { item -> driveResourceController.get().onRentalOut().map { item } }
            .subscribeOnIo()
    }

    fun onSignUp(): Single<Irrelevant> {
        return Single.just(Irrelevant)
            .flatMap { signingPref.get().mobileAuthResult.moveTo(accountPref.get().mobileAuthResult) }
            .flatMap { item -> accountPref.get().requirementNotified.setSingle(true).map { item } }
            .subscribeOnIo()
    }

    fun requestAuth(context: Context, authType: AuthScreen) {
        // A new main-thread coroutine starts the activity, so this method returns before the
        // screen opens.
        CoroutineScope(Dispatchers.Main).launch {
            when (authType) {
                AuthScreen.SMSMO -> {
                    // NEW_TASK lets a non-Activity context such as the application context start
                    // the screen; CLEAR_TOP removes screens above an existing instance of it.
                    context.startActivity(
                        Intent(context, SmsCertificationActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                AuthScreen.IDENTIFICATION -> {
                    context.startActivity(
                        Intent(context, IdentificationActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                AuthScreen.IDENTITY_VERIFICATION -> {
                    val intent = Intent(context, IdentificationActivity::class.java)
                    val argsClass = IdentificationActivity.StartArgs::class
                    // start args are stored under a key built from their class name
                    intentExtractor.get().putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        IdentificationActivity.StartArgs(true),
                        argsClass,
                    )
                    context.startActivity(
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                // Opens the web view on the certificate page, passing its URL under the same
                // class-name key scheme as the identification arguments.
                AuthScreen.CERT_VERIFICATION -> {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val argsClass = WebViewActivity.StartArgs::class
                    intentExtractor.get().putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        WebViewActivity.StartArgs(WebUrls.toCertificateUrl()),
                        argsClass,
                    )
                    context.startActivity(
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                AuthScreen.LOGIN -> {
                    val intent = Intent(context, WelcomeActivity::class.java)
                    // From an Activity the login screen joins the caller's task and reuses an
                    // instance already on top. Other contexts need a new task, and CLEAR_TOP
                    // removes screens above an existing login screen.
                    if (context is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    fun restartApp() {
        appContext.run {
            startActivity(
                Intent.makeRestartActivityTask(
                    this.packageManager.getLaunchIntentForPackage(this.packageName)!!.component
                )
            )
            // end the current process so the app starts fresh
            Runtime.getRuntime().exit(0)
        }
    }

    fun signOut() {
        // On success the app restarts; on error the release error handler receives the error and
        // no restart happens.
        onSignOut().untilProcess().subscribeBy(
            dialogErrorFunctions.get().onError,
            { restartApp() }
        )
    }

    /**
     * Errors from the Branch logout are not caught here, so they end the sign-out chain before
     * cookies are removed.
     */
    private fun clearBranch() =
        Single.fromCallable { Branch.getInstance().logout() }
            .subscribeOnIo()

    /**
     * Cookie removal errors go to the debug error handler and are then replaced with Irrelevant,
     * so sign-out carries on.
     */
    private fun clearCookie() =
        Singles.irrelevant { CookieManager.getInstance().removeAllCookies(null) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchReturnItem(Irrelevant)
            .subscribeOnIo()

    /**
     * Wipes all account preferences; in onSignOut this runs only after the server session and the
     * signing preferences have been cleared.
     */
    private fun clearPref() =
        Singles.irrelevant { accountPref.get().clear() }
            .subscribeOnIo()

    /**
     * Network failures are retried as whenRetryNetwork allows, and any error still left is
     * replaced with Irrelevant. The signing preferences are therefore cleared whether or not the
     * server accepted the sign-out, but errors from that clear are not caught.
     */
    private fun clearSession() =
        signInService.get().requestSignOut(SignOutParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .subscribeOnIo()
            .mapIrrelevant()
            .onErrorReturnItem(Irrelevant)
            .flatMap { item -> signingPref.get().clearSingle().map { item } }

    companion object {
        /** Empties the app's cache folder (MapCacheClearAction). */
        fun clearCache(context: Context) = context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
