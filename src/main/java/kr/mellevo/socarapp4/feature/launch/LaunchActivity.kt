/*
 * Shows the launch screen, starts a Branch session whenever the activity starts or receives a new
 * intent, and forwards the first routing result from LaunchViewModel to the next screen. onCreate
 * picks the window background and subscribes to the view model's signals before onStart calls
 * moveToNext, so the payload from that call has a listener. The result becomes an ACTION_VIEW
 * intent limited to this package, carrying the resolved uri and the launch extras, and then the
 * activity finishes.
 */
package kr.mellevo.socarapp4.feature.launch

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.device2.getDrawableCompat
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.uri.hasFlag
import app.uri.trickyConvertToTranslucent
import errorhandling.ErrorHandler
import errorhandling.plus
import io.branch.referral.Branch
import io.branch.referral.Defines
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import launch.di.ApiModule
import launch.di.LaunchViewModelModule
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityLaunchBinding

class LaunchActivity : BaseBindingActivity<ActivityLaunchBinding>() {

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var viewModel: LaunchViewModel

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiModule { activity })
            .plus(LaunchViewModelModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun createBindingHolder(): BaseBindingActivity<ActivityLaunchBinding>.BindingFactory =
        BindingFactory(ActivityLaunchBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        // A failure here is kept instead of thrown, so launch goes on. It is logged only after
        // super.onCreate, and it also decides below whether the transparent background may be
        // used.
        val translucentError: Exception? = try {
            trickyConvertToTranslucent()
            null
        } catch (e: Exception) {
            e
        }
        val isTranslucentSupported = translucentError == null

        // installSplashScreen runs only on API 31 and later, and before super.onCreate, as the
        // splash screen library requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }

        super.onCreate(savedInstanceState)

        if (translucentError != null) {
            logErrorFunctions.onError(translucentError)
        }

        // A referrer host equal to the package name means this app opened the launch screen
        // itself, which swaps the transition.
        val isReferrerSelf = referrer?.host == packageName
        val isBroughtToFront = intent != null && intent.flags.hasFlag(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)

        if (isReferrerSelf) {
            overrideReplacementTransition()
        }

        // The splash drawable is only skipped when the window could be made translucent.
        window.setBackgroundDrawable(
            if (isTranslucentSupported && (isReferrerSelf || isBroughtToFront)) {
                // For example, a translucent window reopened by this app gets a clear background,
                // while an external launch without the brought-to-front flag shows the splash
                // drawable.
                ColorDrawable(Color.TRANSPARENT)
            } else {
                context.getDrawableCompat(R.drawable.android_custom_splash_drawable)
            }
        )

        // Only the first SignalPayload is used. A null uri still yields an intent with no data.
        // Errors go through the isFinishing predicate and then the dialog handler, while success
        // starts the intent and finishes this activity.
        viewModel.signals()
            .filter { it is LaunchViewModel.SignalPayload }
            .map { it as LaunchViewModel.SignalPayload }
            .filterActivityStable()
            .map { signal ->
                Intent(Intent.ACTION_VIEW, signal.intentComposerResult?.uri)
                    .setPackage(packageName)
                    .apply { signal.extras?.let { putExtras(it) } }
            }
            .firstOrError()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate { isFinishing }
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = { nextIntent ->
                    startActivity(nextIntent)
                    finish()
                }
            )
    }

    override fun onStart() {
        super.onStart()
        // The Branch force-new-session extra is set on each start, before moveToNext runs init
        // with the intent's data.
        intent?.putExtra(
            Defines.IntentKeys.ForceNewBranchSession.key,
            true
        )
        viewModel.moveToNext(
            intent,
            Branch.sessionBuilder(activity).withData(activity.intent.data),
            Branch.InitSessionBuilder::init
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent stores the new intent so that later getIntent calls see it, and reInit is used
        // here instead of init.
        setIntent(intent)
        intent?.putExtra(
            Defines.IntentKeys.ForceNewBranchSession.key,
            true
        )

        viewModel.moveToNext(intent, Branch.sessionBuilder(activity), Branch.InitSessionBuilder::reInit)
    }

    companion object {
        const val NONE = 0
    }
}
