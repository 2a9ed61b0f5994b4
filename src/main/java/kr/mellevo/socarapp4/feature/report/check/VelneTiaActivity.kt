/*
 * Asks whether damage was found and hands the answer back to the calling screen as a ResultData in
 * the result intent. onCreate wires the three buttons and the view model's showBottomSheet stream
 * into RxJava chains. The no-damage path returns RESULT_OK with isBroken false and finishes, and
 * the confirm path does the same with isBroken true. viewModel and the error handlers are
 * lateinit, so onInject must fill them before onCreate's subscriptions use them.
 */
package kr.mellevo.socarapp4.feature.report.check

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.velnetia.BottomSheetVisibilityAction
import app.velnetia.VelneTiaModule
import app.velnetia.VelneTiaViewModel
import app.velnetia.DamageButtonClickAction
import app.velnetia.ErrorFunctionsModule
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import app.lifecycle7.untilLifecycle
import com.squareup.moshi.JsonClass
import app.state.ResultIntentKeys
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityVelneTiaBinding

class VelneTiaActivity : BaseBindingActivity<ActivityVelneTiaBinding>() {

    /**
     * Supplies the click logging, the view logging and the showBottomSheet stream bound in
     * onCreate.
     */
    @Inject lateinit var viewModel: VelneTiaViewModel
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    override fun bindingFactory() = BindingInflater(ActivityVelneTiaBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as cancelled, so leaving by any route other than the no-damage or confirm paths
        // reports RESULT_CANCELED to the caller; only those two paths overwrite it with RESULT_OK.
        activity.setResult(Activity.RESULT_CANCELED)

        // Each button stream below passes through throttleUi and filterActivityStable, while the
        // bottom-sheet stream skips both; all of them route errors to dialogErrorFunctions,
        // resubscribe through repeatWhen when the stream completes, keep only the newest item with
        // onBackpressureLatest when the subscriber lags, and are bound to the activity through
        // untilLifecycle.
        with(binding) {
            // 파손없음을 선택한 경우
            buttonNo.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        viewModel.logClickDamageButton(false)

                        val intent = Intent().apply {
                            // The key is the class's qualified name plus a fixed suffix, falling
                            // back to the Java class name when Kotlin reports no qualified name;
                            // the confirm path builds the identical key, so the caller reads a
                            // single key for both answers.
                            activity.intentExtractor.putToResultIntent(
                                this,
                                (ResultData::class.qualifiedName ?: ResultData::class.java.name) + "<result-intent-item>",
                                ResultData(isBroken = false),
                                ResultData::class
                            )
                        }
                        activity.run {
                            // The result is set before finishing so that it is the one delivered
                            // to the caller.
                            setResult(Activity.RESULT_OK, intent)
                            finishWithTransition().asScene()
                        }
                    }
                )

            // 파손 선택한 경우
            buttonYes.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = DamageButtonClickAction(this@VelneTiaActivity)
                )

            // show/hide BottomSheet
            viewModel.showBottomSheet
                .flowable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = BottomSheetVisibilityAction(this@VelneTiaActivity)
                )

            // The yes button only hands off to DamageButtonClickAction, so this confirm button is
            // the path in this class that returns isBroken = true.
            buttonConfirm.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        val intent = Intent().apply {
                            activity.intentExtractor.putToResultIntent(
                                this,
                                (ResultData::class.qualifiedName ?: ResultData::class.java.name) + "<result-intent-item>",
                                ResultData(isBroken = true),
                                ResultData::class
                            )
                        }
                        activity.run {
                            setResult(Activity.RESULT_OK, intent)
                            finishWithTransition().asScene()
                        }
                    }
                )
        }
        ignoreBackKey()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one logs the view
        // again.
        viewModel.logView()
    }

    /**
     * ErrorFunctionsModule is added before VelneTiaModule, and savedInstanceState is passed on
     * so the module can restore after recreation.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(VelneTiaModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * Moshi codegen builds VelneTiaActivity_ResultDataJsonAdapter for this class from this
     * annotation.
     */
    @JsonClass(generateAdapter = true)
    data class ResultData(val isBroken: Boolean) : ResultIntentKeys

    companion object {
        const val OPEN_TRANSLATION = 0F
        const val CLOSE_TRANSLATION = 240
    }
}
