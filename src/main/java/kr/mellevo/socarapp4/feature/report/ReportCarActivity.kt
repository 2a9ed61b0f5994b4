/*
 * Shows the check a member makes of a car's state before driving, and reports it. The view model's
 * streams of selected feedback, tags, button texts and enabled states are bound to views on the
 * main thread. Radio changes, chip clicks and button taps go to small handler objects that each
 * receive the activity. The view model comes from an injected subcomponent whose callback hands it
 * to onProvide, which fills it with the rental id and reporting flag from the launching intent.
 * onCreate then starts loading the car state and the tag list, and onSignal routes the view
 * model's signals by type.
 */
package kr.mellevo.socarapp4.feature.report

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.di.reportcar.ButtonIdToFeedbackMapper
import app.di.reportcar.CarWashBannerHandler
import app.di.reportcar.CarStateFeedbackRenderer
import app.di.reportcar.CarStateFeedbackSelector
import app.di.reportcar.CloseClickHandler
import app.di.reportcar.ConfirmButtonEnabledBinder
import app.di.reportcar.ConfirmButtonEnabledSetter
import app.di.reportcar.ConfirmButtonTextBinder
import app.di.reportcar.ConfirmButtonTextSetter
import app.di.reportcar.ExteriorPhotoClickFlow
import app.di.reportcar.FinishEventHandler
import app.di.reportcar.ProgressStateHandler
import app.di.reportcar.RentalIdPhotoArgsFlow
import app.di.reportcar.ReportCarErrorModule
import app.di.reportcar.ReportCarFaqOpener
import app.di.reportcar.ReportCarPhotoLauncher
import app.di.reportcar.ReportCarTagListBinder
import app.di.reportcar.ReportCarViewModelModule
import app.di.reportcar.ReportInternalStateAction
import app.di.reportcar.SelectedTagToggleFunction
import app.di.reportcar.SelectedTagsPublisher
import app.di.reportcar.TagChipsChecker
import app.di.reportcar.TagsEnabledSetter
import app.dialog.BaseBindingActivity
import app.fileops.logError
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.ResultCodes as ResultCodesBase
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView
import kr.mellevo.lib.view.widget.ChipGroup
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarStateFeedbackType
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import mellevo.Mellevo.databinding.ActivityCarReportBinding
import rx.single.observeOnMain

/**
 * Check of the car's state before driving: feedback, tags of what is wrong and photos of the exterior.
 */
class ReportCarActivity : BaseBindingActivity<ActivityCarReportBinding>() {

    /**
     * Filled by inject(this) in onInject, and seeded by onProvide with the start arguments.
     */
    @Inject
    lateinit var viewModel: ReportCarViewModel

    /**
     * onError for the streams that only draw state, and for the help and close buttons.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * onError for the member's actions that change or report something: chip toggles, both confirm
     * buttons, the car wash banner and the view model's signals.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * The cast gives chip clicks typed String keys. It is unchecked because generic arguments are
     * erased at run time. It reads binding on each access, so it can only be used once the binding
     * exists.
     */
    @Suppress("UNCHECKED_CAST")
    val reportCarTagContainer: ChipGroup<String, DesignCheckedTextView>
        get() = binding.reportCarTagContainer as ChipGroup<String, DesignCheckedTextView>

    /** Photo screen; the car state is read again when it comes back. */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The callback ignores the returned result and its code: whatever the photo screen
            // ends with, requests are allowed again and the state is reloaded.
            isEnableRequestActivityForResult.set(true)
            viewModel.getReportCarState()
        }

    override fun createBindingFactory() = BindingFactory(ActivityCarReportBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Two modules are added in turn: one builds error handling around the activity, the other
        // builds the view model from savedInstanceState and reports each provided object to the
        // lambda. Only a ReportCarViewModel is passed on to onProvide.
        appComponent
            .plus(ReportCarErrorModule { activity })
            .plus(ReportCarViewModelModule(activity, savedInstanceState) {
                (it as? ReportCarViewModel)?.let { provided -> onProvide(provided) }
            })
            .inject(this)
    }

    /**
     * Reads StartArgs from the launching intent under the class name plus "<start-intent-args>",
     * falling back to jvmName when the class has no qualified name. A missing argument fails the
     * !! and a wrong type fails the cast; both land in the catch, which logs and finishes the
     * activity.
     */
    private fun onProvide(model: ReportCarViewModel) {
        try {
            val argsClass = StartArgs::class
            val args = model.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            )!! as StartArgs
            model.rentalId.onNext(args.rentalId.asOptional())
            model.reportingAvailable.onNext(args.isReporting)
        } catch (e: Exception) {
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each checked radio button is turned into a feedback value and drawn, with a new mapper
        // and renderer made for every change.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            CarStateFeedbackRenderer(this).invoke(ButtonIdToFeedbackMapper(this).invoke(checkedId))
        }
        // take(1): only the first stored feedback selects a button; later values are not pushed
        // back into the radio group.
        viewModel.selectedFeedback.take(1).observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = CarStateFeedbackSelector(this))
        // Tags arrive as an optional: empty values are skipped, and only the negative tags become
        // chips.
        viewModel.allTags.flowable().filter { it.isDefined }.map { it.getOrThrow().negativeTags }.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ReportCarTagListBinder(this))
        viewModel.selectedTags.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = TagChipsChecker(this))
        viewModel.isInternalSectionEnabled.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = TagsEnabledSetter(this))
        viewModel.reportExternalButtonText.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ConfirmButtonTextBinder(this))
        viewModel.reportInternalButtonText.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ConfirmButtonTextSetter(this))
        viewModel.isReportExternalButtonEnabled.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ConfirmButtonEnabledBinder(this))
        viewModel.isReportInternalButtonEnabled.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ConfirmButtonEnabledSetter(this))

        // Each chip click is a (tag, view) pair, of which only the tag is used. concatMapSingle
        // runs the toggles one at a time in click order, so two quick taps cannot overtake each
        // other before the selection is published.
        reportCarTagContainer.chipClicks()
            .concatMapSingle { (tag, _) -> SelectedTagToggleFunction(this).invoke(tag) }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SelectedTagsPublisher(this))
        binding.buttonInternalConfirm.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReportInternalStateAction(this))
        // The click passes two steps in turn. When the second Maybe completes empty, the click
        // stops there and nothing is launched.
        binding.buttonExteriorConfirm.clicks().throttleUi()
            .concatMapSingle { ExteriorPhotoClickFlow(this).invoke(it) }
            .concatMapMaybe { RentalIdPhotoArgsFlow(this).invoke(it) }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReportCarPhotoLauncher(this))
        // The banner handler gets the rental id that is current at the time of the click.
        binding.carWashRewardContainer.clicks().throttleUi()
            .concatMapSingle { viewModel.rentalId.first() }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarWashBannerHandler(this))
        binding.reportHelp.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ReportCarFaqOpener(this))
        binding.toolbar.closeIcon.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = CloseClickHandler(this))

        // Signals are subscribed before the state, tag list and view log requests below are
        // started.
        viewModel.signals().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { onSignal(it) })
        viewModel.getReportCarState()
        viewModel.getTagList()
        viewModel.logView()
    }

    /**
     * Four signal kinds are handled; any other Signal falls through the when with no effect.
     */
    private fun onSignal(signal: BaseViewModel.Signal) {
        when (signal) {
            is BaseViewModel.LoadingState -> ProgressStateHandler(this).invoke(signal)
            is BaseViewModel.EmptySignal -> FinishEventHandler(this).invoke(signal)
            is ReportCarViewModel.ReportCarCompleted -> ReportCompletedHandler(this).invoke(signal)
            is ReportCarViewModel.ReportCarDone -> ReportStateHandler(this).invoke(signal)
        }
    }

    /**
     * Start arguments read in onProvide; Moshi generates their JSON adapter.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val rentalId: String, val isReporting: Boolean) : StartIntentKeys

    /**
     * Handed back to the caller: the chosen feedback and the rental it was for.
     */
    @JsonClass(generateAdapter = true)
    data class ResultData(val feedbackType: CarStateFeedbackType, val carRentalId: String) : ResultIntentKeys

    /**
     * REPORT_COMPLETE takes its value from the base class's next().
     */
    object ResultCodes : ResultCodesBase() {
        val REPORT_COMPLETE = next()
    }

    companion object {
        /**
         * Lets callers reach the codes as ReportCarActivity.ReportResultType.
         */
        val ReportResultType = ResultCodes
    }
}
