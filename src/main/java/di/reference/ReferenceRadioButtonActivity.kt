/*
 * Shows a screen of radio buttons bound two ways to a view model. Text typed in the edit field is
 * pushed into viewModel.dataText, which relabels every radio button in both groups, and the switch
 * writes viewModel.enabled, which enables or disables them. Each stream runs until the activity's
 * lifecycle ends. Errors caught by catchErrorFunctions go to either the dialog handler or the log
 * handler.
 */
package di.reference

import android.os.Bundle
import androidx.core.view.children
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import com.jakewharton.rxbinding3.widget.checkedChanges
import app.view.rx.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.designsystem.selectionbutton.DesignComponentRadioButton
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReferenceRadioButtonBinding
import app.ui.extensions.throttleUi

@Suppress("CheckResult")
class ReferenceRadioButtonActivity : BaseBindingActivity<ActivityReferenceRadioButtonBinding>() {

    /**
     * Inflates the view binding that onCreate reads as binding.
     */
    override fun createBindingSpec() = BindingFactory(ActivityReferenceRadioButtonBinding::inflate)

    /**
     * Set by onInject through the injected component; onCreate reads these fields, so injection
     * has to happen before it or access throws UninitializedPropertyAccessException.
     */
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    lateinit var logErrorFunctions: DebugErrorHandler

    lateinit var viewModel: PassportSuspendViewModel

    /**
     * Adds the error and view-model modules to the app component, handing both the activity and
     * the saved state, then injects the three lateinit fields.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(PassportSuspendViewModelModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Toolbar navigation taps are throttled and forwarded to the back-press dispatcher, so
        // they act like the system back button.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                onBackPressedDispatcher.onBackPressed()
            })

        // Pushes each distinct dataText value to both radio groups; subscription runs on the io
        // scheduler and results are observed on main, where view properties are set.
        viewModel.dataText
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { dataText ->
                binding.radioGroup1.children.filterIsInstance<DesignComponentRadioButton>().forEach {
                    it.text = dataText
                }

                binding.radioGroup2.children.filterIsInstance<DesignComponentRadioButton>().forEach {
                    it.text = dataText
                }
            })

        // Typed text becomes a string and is sent back into dataText; distinctUntilChanged drops
        // repeated strings before they reach dataText.
        binding.editTextSelection.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.dataText.onNext(it)
            })

        // Reads only the first enabled value to set the switch's starting state, without tracking
        // later changes.
        viewModel.enabled
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = {
                binding.switchDisable.isChecked = it
            })

        // Applies every distinct enabled value to all radio buttons in both groups, so the switch
        // controls whether they can be selected.
        viewModel.enabled
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.radioGroup1.children.filterIsInstance<DesignComponentRadioButton>().forEach { view ->
                    view.isEnabled = it
                }

                binding.radioGroup2.children.filterIsInstance<DesignComponentRadioButton>().forEach { view ->
                    view.isEnabled = it
                }
            })

        // skipInitialValue stops the initial checked state, already pushed from the view
        // model, from being written back as a change.
        binding.switchDisable.checkedChanges()
            .skipInitialValue()
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.enabled.onNext(it)
            })
    }
}
