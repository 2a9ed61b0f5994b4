/*
 * Shows a bottom sheet dialog for filtering rental history by cancelled state and by use type, and
 * passes the chosen filter to subscribers of confirmButtonClicks. Builder stores the initial
 * selections in a closure. The injection module calls that closure with the view model, which
 * seeds its states, useTypes and updated streams. onViewCreated binds those streams to views, and
 * turns clicks into Singles that compute new values for handlers. Each chain handles its errors,
 * resubscribes when it ends, and stops with the dialog's lifecycle.
 */
package kr.mellevo.socarapp4.feature.history.filter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.di.historyfilter.ApplyButtonBinder
import app.di.historyfilter.CancelCheckBinder
import app.di.historyfilter.ErrorFunctionsModule
import app.di.historyfilter.HistoryFilterModule
import app.di.historyfilter.LoadStatesFunction
import app.di.historyfilter.StatesUpdater
import app.di.historyfilter.ToggleCancelStateFunction
import app.di.historyfilter.ToggleUseTypeFunction
import app.di.historyfilter.UseTypeChipFactory
import app.di.historyfilter.OpenReservationDetailsAction
import app.di.historyfilter.UseTypesUpdater
import app.dialog.BindingDialog
import jz.AppComponent
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView
import kr.mellevo.lib.view.widget.ChipGroup
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalUseType
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetHistoryFilterBinding

class HistoryFilterBottomSheet :
    BindingDialog<BottomSheetHistoryFilterBinding>() {

    lateinit var viewModel: HistoryFilterBottomSheetViewModel

    /**
     * Used only as the error handler for the view model states chain.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Handles errors for every other chain, and is the final onError of every subscription.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Stays a no-op unless Builder replaced it, as with a sheet the system recreates through the
     * no-arg constructor; then the view model gets no seed from here.
     */
    var initViewModel: (HistoryFilterBottomSheetViewModel) -> Unit = {}

    override fun createBindingInflater(): Config<BottomSheetHistoryFilterBinding> {
        return Config(BottomSheetHistoryFilterBinding::inflate)
    }

    /**
     * Only the apply button chain writes to it, once per successful getFilterData.
     */
    private val filterDataSubject = EventRelay.create<HistoryFilterBottomSheetViewModel.FilterData>()

    // Typed view of the use type chip group
    @Suppress("UNCHECKED_CAST")
    val chipGroupUseType: ChipGroup<CarRentalUseType, DesignCheckedTextView>
        get() = binding.chipGroupUseType as ChipGroup<CarRentalUseType, DesignCheckedTextView>

    fun confirmButtonClicks(): Flowable<HistoryFilterBottomSheetViewModel.FilterData> {
        return filterDataSubject.flowable()
    }

    /**
     * The context is stored but not read by the shown builder code.
     */
    class Builder(val context: Context) {
        /**
         * Empty sets mean nothing is preselected when a setter is not called.
         */
        private var initStates = setOf<CarRentalState>()
        private var initUseTypes = setOf<CarRentalUseType>()
        fun setFilterState(filteredStates: Set<CarRentalState>): Builder {
            this.initStates = filteredStates
            return this
        }

        fun setSelectedUseType(selectedUseTypes: Set<CarRentalUseType>): Builder {
            this.initUseTypes = selectedUseTypes
            return this
        }

        /**
         * The lambda reads initStates and initUseTypes when it runs, not when build is called.
         * Setter calls made after build but before injection still take effect.
         */
        fun build(): HistoryFilterBottomSheet {
            return HistoryFilterBottomSheet().apply {
                initViewModel = {
                    it.states.onNext(initStates)
                    it.useTypes.onNext(initUseTypes)
                    it.updated.onNext(false)
                }
            }
        }

        fun show(manager: FragmentManager, tag: String? = TAG): HistoryFilterBottomSheet? {
            return build().showSilent(manager, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the transparent bottom sheet theme
        // applies.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // When the fragment is not attached and context is null, the error module uses appContext.
        appComponent
            .plus(ErrorFunctionsModule { context ?: appContext })
            .plus(
                HistoryFilterModule(this, savedInstanceState) {
                    // The module callback may receive any object, so only the view model gets the
                    // initial values.
                    if (it is HistoryFilterBottomSheetViewModel) {
                        try {
                            initViewModel(it)
                        } catch (e: Exception) {
                            // If seeding fails, the sheet closes rather than showing without
                            // initial filters.
                            dismiss()
                        }
                    }
                }
            )
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps the state set to one flag: {CANCEL} gives true and an empty set gives false. After
        // an error, onCatchResumeNext and repeatWhen(whenEnd) resubscribe the chain.
        // onBackpressureLatest keeps only the newest value while the UI thread is busy.
        viewModel.states
            .flowable()
            .map { it.contains(CarRentalState.CANCEL) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CancelCheckBinder(this))

        // Each throttled click loads the current states, toggles CANCEL in them, and passes the
        // new set to StatesUpdater.
        binding.checkButtonCancelFilter
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(LoadStatesFunction(this))
            .map(ToggleCancelStateFunction)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = StatesUpdater(this))

        binding.buttonHelpUseType
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenReservationDetailsAction(this))

        // The chips must exist before chipClicks is subscribed below, and the list fixes their
        // order.
        chipGroupUseType.setChips(
            listOf(
                CarRentalUseType.NORMAL,
                CarRentalUseType.BUSINESS,
                CarRentalUseType.CORP_BUSINESS
            ),
            UseTypeChipFactory(this)
        )

        // ToggleUseTypeFunction computes the new use type selection for the clicked chip, and
        // UseTypesUpdater receives it.
        chipGroupUseType
            .chipClicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(ToggleUseTypeFunction(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UseTypesUpdater(this))

        // The Builder seeds false, so ApplyButtonBinder first receives false.
        viewModel.updated
            .flowable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ApplyButtonBinder(this))

        binding.buttonApply
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle {
                // Reads the filter off the main thread. Each emitted FilterData reaches the relay
                // and then confirmButtonClicks.
                viewModel.getFilterData().subscribeOnIo()
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { filterDataSubject.onNext(it) }
            )
    }

    companion object {
        /**
         * Serves as the default fragment tag in Builder.show.
         */
        val TAG = HistoryFilterBottomSheet::class.qualifiedName

        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
