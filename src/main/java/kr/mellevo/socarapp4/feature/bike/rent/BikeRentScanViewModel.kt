/*
 * Runs the scan-to-rent flow for one scanned serial number. It first checks rental availability at
 * the user's cached location. A true result asks the screen to show the first-ride dialog, and a
 * false result goes straight on to createJaltaLix with the same serial. Progress reaches the UI
 * only through signals, sent in this order: show, then update, then finish. A failure in either
 * step sets the camera relay back to true and hands the error to the combined API and release
 * error handlers.
 */
package kr.mellevo.socarapp4.feature.bike.rent

import app.state.FieldOnly
import auth.error.ApiErrorHandler
import jz.AppComponent
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant
import dagger.Lazy
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.controller.JaltaLixController
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.di.bikerent.ApiErrorModule
import app.pref.di.Prefs
import app.relay.EventRelay
import app.relay.StateRelay
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy

class BikeRentScanViewModel : BaseViewModel() {

    /**
     * Holds the scanned serial so the screen can later resume the rental with it;
     * ShowFirstRidingDialogSerialNumber reads the serial back out.
     */
    data class ShowFirstRidingDialog(val serialNumber: String) : BaseViewModel.Signal

    @set:Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @set:Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @set:Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @set:Inject
    lateinit var locationController: LocationController

    /**
     * Starts as true, and both error paths push true again, so after a failed check or rental the
     * camera state returns to its starting value.
     */
    @FieldOnly
    val isQRScanCameraStart: StateRelay<Boolean> = StateRelay.create(true)

    val locationBottomSheetClose: EventRelay<Optional<Irrelevant>> = EventRelay.create()

    @Inject
    lateinit var bikeRideController: JaltaLixController

    @Inject
    lateinit var prefs: Lazy<Prefs>

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Injects through a component extended with an ApiErrorModule built from the context
        // supplier, which is where the lateinit fields above get their values.
        appComponent.plus(ApiErrorModule(contextSupplier)).inject(this)
    }

    object UpdateLoadingProgressSignal : BaseViewModel.Signal
    object FinishLoadingProgressSignal : BaseViewModel.Signal
    object ShowLoadingProgressSignal : BaseViewModel.Signal

    /**
     * Shows the loading progress, then checks availability at the cached user location; only the
     * false path continues into createJaltaLix.
     */
    fun scanBikeStatus(serialNumber: String, way: GetBikeRentalAvailabilityParams.CheckWay) {
        sendSignal(ShowLoadingProgressSignal)
        val singleLocation = locationController.getUserLocationCached()
        // The availability request is built inside flatMap, so it waits for the cached location;
        // if the location fails, no request is made and the error goes to onError.
        val singleScan = singleLocation.flatMap {
            bikeRideController.getBikeRentalAvailability(it.toLocation(), serialNumber, way)
        }

        singleScan
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError {
                    isQRScanCameraStart.onNext(true)
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                { isFirst ->
                    if (isFirst) {
                        sendSignal(ShowFirstRidingDialog(serialNumber))
                    } else {
                        createJaltaLix(serialNumber)
                    }
                },
            )
    }

    fun createJaltaLix(serialNumber: String) {
        // This sends Update rather than Show because, when reached from scanBikeStatus, the
        // progress is already on screen.
        sendSignal(UpdateLoadingProgressSignal)
        val singleLocation = locationController.getUserLocationCached()
        val singleScan = singleLocation.flatMap {
            bikeRideController.createJaltaLix(serialNumber, it.toLocation())
        }

        singleScan
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError {
                    isQRScanCameraStart.onNext(true)
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                {
                    // An empty result sends no signal, so the progress stays as it was and the
                    // camera relay is not reset.
                    if (it.isNotEmpty()) {
                        sendSignal(FinishLoadingProgressSignal)
                    }
                },
            )
    }
}
