/*
 * Shows a bottom-sheet dialog for a reservation's rental and return locations and turns the
 * viewer's taps into streams that a host subscribes to. The Builder collects optional locations
 * and flags, and build() stores a callback that pushes them into the injected view model once
 * injection hands it over; update() pushes later changes the same way. onViewCreated binds the
 * layout to the view model's streams and routes location, cancel and banner taps into five
 * PublishProcessors, exposed through the *Clicks() methods. Every chain passes through
 * untilLifecycle, and all but the banner-close chain are tied to dialogFragment.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dialog.BindingDialogFragment
import app.fileops.logError
import jz.AppComponent
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.Irrelevant
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetReserveLocationPopupBinding

class ReservationLocationBottomSheet : BindingDialogFragment<BottomSheetReserveLocationPopupBinding>() {
    /**
     * PublishProcessor delivers only to subscribers present at onNext time, so a tap made before
     * the host subscribes to the matching *Clicks() stream is lost.
     */
    val rentLocationSubject = PublishProcessor.create<PinLocationDetail>()
    val returnLocationSubject = PublishProcessor.create<PinLocationDetail>()
    val cancelChangeSubject = PublishProcessor.create<Irrelevant>()
    val bannerClickSubject = PublishProcessor.create<Irrelevant>()
    val bannerCloseSubject = PublishProcessor.create<Irrelevant>()
    /**
     * Defaults to a no-op, so a sheet created without the Builder seeds no initial values into the
     * view model.
     */
    private var onViewModelProvided: (ReservationDetailViewModel) -> Unit = {}

    @Inject
    lateinit var viewModel: ReservationDetailViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * requireContext throws when the fragment is not attached, so this only works while it is
     * attached.
     */
    private fun Int.toColor() = androidx.core.content.ContextCompat.getColor(requireContext(), this)

    override fun createBinder() = Binder(
            BottomSheetReserveLocationPopupBinding::inflate
        )

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The error module takes the dialog's context when present and falls back to appContext;
        // the callback passed to the factory runs onViewModelProvided only when it receives a
        // ReservationDetailViewModel.
        appComponent
            .plus(ReservationErrorModule { dialogFragment.context ?: appContext })
            .plus(TelreVikSheetFactory(dialogFragment, savedInstanceState) { viewModel ->

                if (viewModel is ReservationDetailViewModel) {
                    // A failure while seeding the view model is logged together with that view
                    // model and the dialog is dismissed instead of being shown half-filled.
                    try {
                        onViewModelProvided(viewModel)
                    } catch (e: Exception) {
                        logError(e, viewModel)
                        dialogFragment.dismiss()
                    }
                }
            })
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data chains like this one report errors to logErrorFunctions, subscribe on IO and
        // observe on the main thread before touching views, and keep only the latest value under
        // backpressure; click chains below use dialogErrorFunctions and omit subscribeOnIo.
        viewModel.way
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BadgeWayBinder(this))

        viewModel.cancelChangeButtonVisible
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                binding.buttonCancelChangeLocation.setVisible(it)
            }

        // Shows the same operator chain as the data streams, but errors go to the dialog error
        // handler.
        binding.buttonCancelChangeLocation
            .clicks()
            .throttleUi()
            .catchErrorFunctions(dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                // The event is emitted before dismiss is called, so synchronous subscribers
                // receive it before the dialog starts closing.
                cancelChangeSubject.onNext(Irrelevant)
                dialogFragment.dismiss()
            }

        viewModel.startLocation
            .flowable()
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PlaceStartLocationHandler(this))

        // combineLatest emits only after both sources have produced a value, so the end place
        // stays unrendered until both are seeded by the Builder or update().
        Flowables.combineLatest(
            viewModel.endLocation.flowable(),
            viewModel.returnChangeAvailable.flowable(),
        ).catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PlaceEndLocationHandler(this))

        // Only returnChangeAvailable decides whether the end place reacts to clicks.
        Flowables.combineLatest(
            viewModel.returnChangeAvailable.flowable(),
            viewModel.isRound(),
        ).catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) { (returnChangeAvailable, isRound) ->
                binding.placeEndItem.isClickable = returnChangeAvailable
            }

        Flowables.combineLatest(
            viewModel.zoneOnewayAvailable.flowable(),
            viewModel.isRound(),
        ).catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnewayVisibilityHandler(this))

        // The start address counts as changeable only when a location is present, has a zone id
        // and has some coordinate; an empty optional or a location with a zone id but a null
        // anyLatLng yields false.
        viewModel.startLocation
            .flowable()
            .map { option ->
                option.getOrNull().let { location ->
                    location?.zoneData?.zone?.id != null && location.anyLatLng != null
                }
            }
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) { addressChangeable ->
                binding.placeStartItem.setLocationProxy(
                    if (addressChangeable) {
                        // A changeable address passes null for both arguments; otherwise the
                        // not-changeable label and the tertiary text color are passed.
                        LocationProxy(
                            null,
                            null,
                        )
                    } else {
                        LocationProxy(
                            dialogFragment.getString(R.string.reservation_place_start_label_address_not_change),
                            R.color.Text_Teritiary.toColor(),
                        )
                    },
                )
            }

        // Each throttled tap reads the first value of startLocation; an empty optional is filtered
        // out, so tapping with no start location emits nothing, and getOrThrow only runs on
        // defined values.
        binding.placeStartItem
            .clicks()
            .throttleUi()
            .flatMapSingle {
                viewModel.startLocation.first()
            }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                rentLocationSubject.onNext(it)
            }

        // The end address counts as found when the return can be changed or an end location
        // exists; for example, returnChangeAvailable false with an empty endLocation gives false
        // and shows the not-found label in the tertiary color.
        Flowables.combineLatest(
            viewModel.endLocation.flowable(),
            viewModel.returnChangeAvailable.flowable(),
        ).map { (returnLocation, returnChangeAvailable) ->
            returnChangeAvailable || returnLocation.isDefined
        }.catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) { addressFound ->
                binding.placeEndItem.setLocationProxy(
                    if (addressFound) {
                        LocationProxy(
                            null,
                            null,
                        )
                    } else {
                        LocationProxy(
                            dialogFragment.getString(R.string.reservation_place_end_label_address_not_found),
                            R.color.Text_Teritiary.toColor(),
                        )
                    },
                )
            }

        // Same as the start-place tap, reading endLocation and emitting to returnLocationSubject;
        // an empty end location emits nothing.
        binding.placeEndItem
            .clicks()
            .throttleUi()
            .flatMapSingle {
                viewModel.endLocation.first()
            }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                returnLocationSubject.onNext(it)
            }

        // Banner visibility follows the view model's flag; closeBanner hides the same view
        // directly without changing that flag.
        viewModel.onewayBannerVisible
            .flowable()
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                binding.containerOnewayBanner.containerBanner.setVisible(it)
            }

        // A banner tap only emits; the dialog stays open and the banner stays visible.
        binding.containerOnewayBanner.containerBanner
            .clicks()
            .throttleUi()
            .catchErrorFunctions(dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                bannerClickSubject.onNext(Irrelevant)
            }

        // A close tap only emits and does not hide the banner; hiding it is left to a caller of
        // closeBanner.
        binding.containerOnewayBanner.imageBannerClose
            .clicks()
            .throttleUi()
            .catchErrorFunctions(dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError) {
                bannerCloseSubject.onNext(Irrelevant)
            }
    }

    /**
     * onBackpressureLatest keeps only the newest tap when a subscriber falls behind; the other
     * *Clicks() methods behave the same.
     */
    fun locationRentClicks(): Flowable<PinLocationDetail> {
        return rentLocationSubject.onBackpressureLatest()
    }

    fun locationReturnClicks(): Flowable<PinLocationDetail> {
        return returnLocationSubject.onBackpressureLatest()
    }

    fun cancelChangeClicks(): Flowable<Irrelevant> {
        return cancelChangeSubject.onBackpressureLatest()
    }

    fun bannerCloseClicks(): Flowable<Irrelevant> {
        return bannerCloseSubject.onBackpressureLatest()
    }

    fun bannerClicks(): Flowable<Irrelevant> {
        return bannerClickSubject.onBackpressureLatest()
    }

    /**
     * Uses binding, so it is valid only while the view exists.
     */
    fun closeBanner() {
        binding.containerOnewayBanner.containerBanner.setVisible(false)
    }

    /**
     * Writes straight to the lateinit viewModel, so it must run after onInject; before that the
     * property access throws. Locations are wrapped with asOptional, and the flags are pushed as
     * given.
     */
    fun update(data: ReservationViewModel.LocationBottomSheetData) {
        viewModel.startLocation.onNext(data.startLocation.asOptional())
        viewModel.endLocation.onNext(data.endLocation.asOptional())
        viewModel.returnChangeAvailable.onNext(data.returnChangeAvailable)
        viewModel.zoneOnewayAvailable.onNext(data.zoneOnewayAvailable)
        viewModel.onewayBannerVisible.onNext(data.onewayBannerVisible)
    }

    /**
     * All fields start null; build turns unset locations into empty optionals and unset flags into
     * false.
     */
    class Builder(context: Context) {
        private var startLocation: PinLocationDetail? = null
        private var endLocation: PinLocationDetail? = null
        private var returnChangeAvailable: Boolean? = null
        private var zoneOnewayAvailable: Boolean? = null
        private var onewayBannerVisible: Boolean? = null

        fun setStartLocation(location: PinLocationDetail) = this.apply {
            startLocation = location
        }

        fun setEndLocation(location: PinLocationDetail) = this.apply {
            endLocation = location
        }

        fun setLocationChangeAvailable(availability: Boolean) = this.apply {
            returnChangeAvailable = availability
        }

        fun setZoneOnewayAvailable(availability: Boolean) = this.apply {
            zoneOnewayAvailable = availability
        }

        fun setOnewayBannerVisible(visible: Boolean) = this.apply {
            onewayBannerVisible = visible
        }

        /**
         * Values are not pushed here; the lambda reads the Builder's fields when injection
         * supplies the view model, so setter calls made after build but before injection still
         * take effect.
         */
        fun build() = ReservationLocationBottomSheet().apply {
            onViewModelProvided = { viewModel ->
                viewModel.startLocation.onNext(startLocation.asOptional())
                viewModel.endLocation.onNext(endLocation.asOptional())
                viewModel.returnChangeAvailable.onNext(returnChangeAvailable ?: false)
                viewModel.zoneOnewayAvailable.onNext(zoneOnewayAvailable ?: false)
                viewModel.onewayBannerVisible.onNext(onewayBannerVisible ?: false)
            }
        }

        /**
         * Builds a new sheet on every call and shows it through showSilent under TAG by default.
         */
        fun show(manager: FragmentManager, tag: String? = TAG) =
            build().showSilent(manager, tag)
    }

    companion object {
        /**
         * Nullable because qualifiedName returns null for local and anonymous classes.
         */
        val TAG: String? = ReservationLocationBottomSheet::class.qualifiedName

        /**
         * Create a Builder for this fragment
         */
        fun builder(context: Context) = Builder(context)
    }
}
