/*
 * Shows a screen for disconnecting a passport from the member's phone number. Injection wires in
 * the view model, and the start args read from the intent seed the displayed number. onCreate
 * subscribes five Rx streams bound to the activity lifecycle. Loading states toggle the progress
 * indicator, toolbar navigation goes back, disconnect signals become messages, the number fills a
 * text view, and the button calls disconnectSubscription. Each stream passes errors to an error
 * handler and repeats when it ends.
 */
package kr.mellevo.socarapp4.feature.passport.disconnection

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.server.Member
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import passport.di.ActivityModule
import passport.di.ErrorFunctionsModule
import passport.di.ErrorMessageConsumer
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityPassportDisconnectBinding

class PassportDisconnectActivity : BaseBindingActivity<ActivityPassportDisconnectBinding>() {

    /**
     * Passed to catchErrorFunctions on the three streams that start from the view model; the two
     * click streams use dialogErrorFunctions instead.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Besides the click streams, it is also the final onError handler of all five subscriptions.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var viewModel: PassportDisconnectViewModel

    override fun bindingInflater() = BindingInflater(ActivityPassportDisconnectBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps only LoadingState signals: when toBlock is true the progress indicator shows its
        // spec, and when it is false the indicator is hidden.
        viewModel.signals()
            .filter { it is BaseViewModel.LoadingState }
            .map { it as BaseViewModel.LoadingState }
            .filterActivityStable()
            .catchErrorFunctions(
                errorFunctions = logErrorFunctions,
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { if (it.toBlock) activity.showProgress(it.spec) else activity.hideProgress() },
            )
        // Throttled so that a burst of taps navigates back once, and dropped while the activity is
        // not stable.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(
                errorFunctions = dialogErrorFunctions,
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { activity.onBackPressed() },
            )

        // No activity-stable filter here, so the message is shown even while the activity is not
        // stable; its confirm button closes the screen.
        viewModel.signals()
            .filter { it is PassportDisconnectViewModel.DisconnectSignal }
            .map { it as PassportDisconnectViewModel.DisconnectSignal }
            .map(DisconnectMessageSelector)
            .catchErrorFunctions(
                errorFunctions = logErrorFunctions,
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ErrorMessageConsumer(this),
            )

        // Sets the text to each value pushed into connectedPhoneNumber, including the one
        // onProvide pushes from the start args.
        viewModel.connectedPhoneNumber.flowable()
            .catchErrorFunctions(
                errorFunctions = logErrorFunctions,
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.textConnectedPhoneNumber.text = it },
            )

        // Throttled and gated on a stable activity like the toolbar stream, so rapid taps do not
        // call disconnectSubscription repeatedly.
        binding.buttonPassportDisconnect
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(
                errorFunctions = dialogErrorFunctions,
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.disconnectSubscription() },
            )
    }

    /**
     * The activity module's callback receives each view model it creates. Only a
     * PassportDisconnectViewModel is passed on to onProvide; any other type is ignored by the safe
     * cast.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(ActivityModule(activity, savedInstanceState) {
                (it as? PassportDisconnectViewModel)?.let { model -> onProvide(model) }
            })
            .inject(this@PassportDisconnectActivity)
    }

    // Reads the start arguments from the intent; closes the screen when they are missing or invalid.
    private fun onProvide(model: PassportDisconnectViewModel) {
        // Any failure here is logged and closes the activity, including a null extraction that
        // trips the !! assertion. The screen therefore never stays open without a member.
        try {
            val startArgsClass = StartArgs::class
            // The key is the class's qualified name, or its JVM name when that is null, followed
            // by a fixed suffix. For example, the key becomes
            // kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity.StartArgs<start-intent-args>.
            // The sending side must build the same key.
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass,
            )!!
            // Seeds the value that the connectedPhoneNumber subscription in onCreate writes into
            // the text view.
            model.connectedPhoneNumber.onNext(args.member.phoneNumber)
        } catch (e: Exception) {
            logError(e, model)
            activity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view event.
        AnalyticsEvent.View(
            page_name = "passport_connect_setting",
            component_category = "disconnect",
        ).logAnalytics()
    }

    /**
     * Moshi's code generation produces PassportDisconnectActivity_StartArgsJsonAdapter for this
     * class, and member is required when reading.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val member: Member,
    ) : StartIntentKeys
}
