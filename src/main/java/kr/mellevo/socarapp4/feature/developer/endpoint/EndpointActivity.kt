/*
 * Provides a developer screen for editing the hosts of several network endpoints and for picking
 * them from known candidates. Field injection supplies a view model and two error handlers, and
 * onCreate wires each widget to a view model stream through the same chain: catch errors, resume,
 * repeat when the source ends, keep the latest item, and stop with the activity lifecycle. For
 * each of the nine endpoint kinds, bindDictionaryField seeds a text field once from the view
 * model's editing relay and then pushes every distinct edit back into that relay. Each kind also
 * has a dictionary button, which is dimmed unless there is a real choice and opens a picker on
 * click. The confirm button is enabled from the view model's well-formed stream, and view model
 * signals either finish or recreate the activity.
 */
package kr.mellevo.socarapp4.feature.developer.endpoint

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.throttleUi
import app.developer.di.EndpointModule
import app.developer.di.ErrorHandlingModule
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import app.view.rx.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.lib.network.debug.model.EndpointInfo
import kr.mellevo.lib.view.design.widget.DesignEditText
import kr.mellevo.lib.view.design.widget.DesignImageButton
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityEndpointBinding
import app.uri.emptyText
import app.uri.highlightFirst
import app.device2.getColorCompat

class EndpointActivity : BaseBindingActivity<ActivityEndpointBinding>() {

    /**
     * The two alphas are the only values the dictionary buttons take.
     */
    companion object {

        /**
         * Used while a dictionary holds at most one entry. A list of one host maps to false in the
         * size check, so the button stays at 0.2; it also starts at 0.2 before the first list
         * arrives.
         */
        const val DICTIONARY_ALPHA_POOR: Float = 0.2f
        const val DICTIONARY_ALPHA_RICH: Float = 1.0f
    }

    // region dependencies
    @Inject lateinit var viewModel: EndpointViewModel

    // endregion
    // region handlers
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Passed to catchErrorFunctions on streams that come from the view model (signals,
     * dictionaries, isWelFormed). UI-driven streams use dialogErrorFunctions there instead. Every
     * subscribeBy, on either kind of stream, still reports terminal errors through
     * dialogErrorFunctions.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    // Describes an endpoint: its URL, then branch and user when they are known.
    fun toText(info: EndpointInfo): CharSequence = TextUtils.concat(
        "URL ${info.host}".highlightFirst("URL", context.getColorCompat(R.color.mellevo_main_color_accent)),
        info.branch?.let { "\nfrom $it".highlightFirst("from", context.getColorCompat(R.color.grey040)) } ?: emptyText(),
        info.user?.let { "\nby $it".highlightFirst("by", context.getColorCompat(R.color.grey040)) } ?: emptyText()
    )

    /**
     * Wires one endpoint row in three independent subscriptions. Text flows from the field into
     * the editing relay; the dictionary stream drives the button's alpha; and a button click opens
     * a picker over the dictionary. Picking an item sets the field text to that entry's host,
     * which then reaches the relay through the textChanges binding. The click path only drops
     * empty lists, so a dimmed button with one entry still opens a one-item dialog.
     */
    fun bindDictionaryField(
        editText: DesignEditText,
        editing: StateRelay<String>,
        button: DesignImageButton,
        dictionary: Flowable<List<EndpointInfo>>
    ) {
        // Only the first relay value is taken, so the field is filled once. The relay's later
        // values come from this same field's edits, and writing them back would reset the text and
        // cursor on every keystroke.
        val editingOnce = editing.first().subscribeOnIo().observeOnMain()
        editingOnce.untilLifecycle(activity).subscribeBy(
            dialogErrorFunctions.onError,
            { editText.setText(it) }
        )

        // region editing binder
        editText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity).subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { editing.onNext(it) }
            )
        // endregion

        // region dictionary button alpha binder
        button.alpha = DICTIONARY_ALPHA_POOR
        // The mapping turns each candidate list into "more than one choice". For example, three
        // hosts give true and alpha 1.0, while zero or one host give false and alpha 0.2.
        dictionary
            .map { it.size > 1 }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { button.alpha = if (it) DICTIONARY_ALPHA_RICH else DICTIONARY_ALPHA_POOR }
            )
        // endregion

        // region dictionary click binder
        button.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe { dictionary.firstElement() }
            .filter { it.isNotEmpty() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { endpoints ->
                    AlertDialog.Builder(activity)
                        .setItems(endpoints.map { toText(it) }.toTypedArray()) { _, which ->
                            editText.setText(endpoints[which].host)
                        }
                        .show()
                }
            )
        // endregion
    }

    /**
     * The view binding is created by ActivityEndpointBinding.inflate through the base class
     * factory.
     */
    override fun createBindingConfig(): BaseBindingActivity<ActivityEndpointBinding>.BindingFactory {
        return BindingFactory(ActivityEndpointBinding::inflate)
    }

    /**
     * Builds a subcomponent from the app component. ErrorHandlingModule gets a lambda that returns
     * the activity, and EndpointModule gets the activity and the launch extras, so the view model
     * can depend on how the screen was opened. The injected fields are then filled.
     */
    override fun onInject(appComponent: AppComponent, extras: Bundle?) {
        appComponent
            .plus(ErrorHandlingModule { activity })
            .plus(EndpointModule(activity, extras))
            .inject(this)
    }

    /**
     * Subscribes every binder after the base class has set up the binding. In the finish binder,
     * doOnTerminate also calls finish, so the screen closes both on a FinishSignal and if that
     * stream terminates. The back and background-touch binders pass through filterActivityStable,
     * while the reset action and the confirm button are only throttled.
     */
    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)

        // region signal binder
        viewModel.signals()
            .filter { it is EndpointViewModel.FinishSignal }
            .map { it as EndpointViewModel.FinishSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { finish() }
            )
        // endregion

        // region binding.toolbar binder. press back
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { onBackPressed() }
            )
        // endregion

        // region root view touched. clear focus.
        Observable.merge(
            binding.background.clicks(),
            binding.scrollBody.clicks()
        )
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { currentFocus?.clearFocus() }
            )
        // endregion

        // region initialize value
        binding.toolbar.end1TextAction.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { viewModel.loadDefault() }
            )

        // A ForceLoaded signal rebuilds the activity. The new onCreate runs bindDictionaryField
        // again, and each field is re-seeded from the first value of its relay, which shows values
        // the view model has just replaced.
        viewModel.signals()
            .filter { it is EndpointViewModel.ForceLoaded }
            .map { it as EndpointViewModel.ForceLoaded }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { recreate() }
            )
        // endregion

        // region bind dictionary logic of components
        bindDictionaryField(
            binding.editRnd,
            viewModel.editingRnd,
            binding.dictionaryRnd,
            viewModel.getDictionaryRnd()
        )
        bindDictionaryField(
            binding.editRndV5,
            viewModel.editingRndV5,
            binding.dictionaryRndV5,
            viewModel.getDictionaryRndV5()
        )
        bindDictionaryField(
            binding.editWeb2,
            viewModel.editingWeb2,
            binding.dictionaryWeb2,
            viewModel.getDictionaryWeb2()
        )
        bindDictionaryField(
            binding.editWeb4,
            viewModel.editingWeb4,
            binding.dictionaryWeb4,
            viewModel.getDictionaryWeb4()
        )
        bindDictionaryField(
            binding.editBusinessWeb,
            viewModel.editingBusinessWeb,
            binding.dictionaryBusinessWeb,
            viewModel.getDictionaryBusinessWeb()
        )
        bindDictionaryField(
            binding.editConfig,
            viewModel.editingConfig,
            binding.dictionaryConfig,
            viewModel.getDictionaryConfig()
        )
        bindDictionaryField(
            binding.editTrainReservationWeb,
            viewModel.editingTrainReservationWeb,
            binding.dictionaryTrainReservationWeb,
            viewModel.getDictionaryTrainReservationWeb()
        )
        bindDictionaryField(
            binding.editStayReservationWeb,
            viewModel.editingStayReservationWeb,
            binding.dictionaryStayReservationWeb,
            viewModel.getDictionaryStayReservationWeb()
        )
        // Property names here are used exactly as the view model and the layout declare them. This
        // is the last of the nine rows; the binders after it enable confirm from isWelFormed and
        // send confirm clicks to viewModel.onConfirm.
        bindDictionaryField(
            binding.editCertificateWeb,
            viewModel.editingCertificationWeb,
            binding.dictionaryCertificateWeb,
            viewModel.getDictionaryCertificateWeb()
        )
        // endregion

        // region requirement binder
        viewModel.isWelFormed()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { binding.buttonConfirm.isEnabled = it }
            )
        // endregion

        // region confirm button
        binding.buttonConfirm.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = { viewModel.onConfirm() }
            )
        // endregion
    }
}
