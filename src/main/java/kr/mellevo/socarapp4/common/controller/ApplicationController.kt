package kr.mellevo.socarapp4.common.controller

import kotlin.reflect.jvm.jvmName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import app.api.SignInApi as SignInService
import auth.error.AuthScreen
import io.reactivex.Single as k0_2
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import app.resources.DebugErrorHandler as LogErrorFunctions
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables as e_2
import io.reactivex.rxkotlin.Singles as l_2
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
import dagger.Lazy as a_2
import app.device2.StateBundler as IntentExtractor
import kr.mellevo.socarapp4.common.controller.BluetoothSmartKeyController as DrivePinServiceController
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

class ApplicationController(
    internal val appContext: Context,
    private val logErrorFunctions: a_2<LogErrorFunctions>,
    private val dialogErrorFunctions: a_2<DialogErrorFunctions>,
    internal val signingPref: a_2<SigningPref>,
    internal val accountPref: a_2<AccountPreferences>,
    private val signInService: a_2<SignInService>,
    private val driveResourceController: a_2<DrivePinServiceController>,
    private val intentExtractor: a_2<IntentExtractor>,
) {

    /**
     * This clears only the signing preferences and leaves the account data as it is.
     */
    fun onCancelSigning(): k0_2<Irrelevant> {
        // execute only SigningPref's job
        return signingPref.get().clearSingle()
    }

    /**
     * Sign-out steps run one after another, and each passes the incoming item on unchanged. If any
     * step fails, the later steps are skipped.
     */
    fun onSignOut(): k0_2<Irrelevant> {
        // every step runs in order and passes the incoming item on
        return l_2.irrelevant()
            .flatMap { item -> clearBranch().map { item } }
            .flatMap { item -> clearCookie().map { item } }
            .flatMap { item -> clearSession().map { item } }
            .flatMap(VelneTiaViewModel(this))
            .flatMap { item -> clearPref().map { item } }
            .flatMap { item -> driveResourceController.get().onRentalOut().map { item } }
            .subscribeOnIo()
    }

    /**
     * The mobile auth result is moved from signing to account preferences before the requirement
     * is marked as notified.
     */
    fun onSignUp(): k0_2<Irrelevant> {
        return k0_2.just(Irrelevant)
            .flatMap { signingPref.get().mobileAuthResult.moveTo(accountPref.get().mobileAuthResult) }
            .flatMap { item -> accountPref.get().requirementNotified.setSingle(true).map { item } }
            .subscribeOnIo()
    }

    fun requestAuth(context: Context, authType: AuthScreen) {
        // Starting activities is posted to the main thread, so this method returns before any
        // screen opens.
        CoroutineScope(Dispatchers.Main).launch {
            when (authType) {
                AuthScreen.SMSMO -> {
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
                // From an Activity, SINGLE_TOP reuses an existing top WelcomeActivity. Other
                // contexts need NEW_TASK to start an activity at all.
                AuthScreen.LOGIN -> {
                    val intent = Intent(context, WelcomeActivity::class.java)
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

    /**
     * The launch intent is asserted non-null, so this throws if the package has no launcher
     * activity. Exiting after starting the new task drops every in-memory state.
     */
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

    /**
     * The restart only happens after every sign-out step succeeds. An error shows a dialog
     * instead, and the app keeps running.
     */
    fun signOut() {
        onSignOut().untilProcess().subscribeBy(
            dialogErrorFunctions.get().onError,
            { restartApp() }
        )
    }

    private fun clearBranch() =
        k0_2.fromCallable { Branch.getInstance().logout() }
            .subscribeOnIo()

    /**
     * A cookie-clearing failure is logged and swallowed, so it never stops sign-out.
     */
    private fun clearCookie() =
        l_2.irrelevant { CookieManager.getInstance().removeAllCookies(null) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchReturnItem(Irrelevant)
            .subscribeOnIo()

    private fun clearPref() =
        l_2.irrelevant { accountPref.get().clear() }
            .subscribeOnIo()

    /**
     * A failed server sign-out is retried on network errors and then replaced with Irrelevant.
     * Local signing state is cleared even when the server call fails.
     */
    private fun clearSession() =
        signInService.get().requestSignOut(SignOutParams())
            .retryWhen(e_2.whenRetryNetwork())
            .subscribeOnIo()
            .mapIrrelevant()
            .onErrorReturnItem(Irrelevant)
            .flatMap { item -> signingPref.get().clearSingle().map { item } }

    companion object {
        /** Empties the app's cache folder (MapCacheClearAction). */
        fun clearCache(context: Context) = context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
