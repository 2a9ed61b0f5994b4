/*
 * Runs a bike-rental barcode scan screen. A continuous decoder writes each scanned serial into a
 * text field and opens an unlock confirmation, while view-model signals drive the camera state and
 * a single loading dialog. On every resume the screen checks location permission. Without it, a
 * bottom sheet pauses the camera until a close signal restarts it, or it leaves through settings
 * or a result code. All subscriptions are set up in onCreate and onResume. The loading-dialog
 * methods share one lock and one nullable field.
 */
package kr.mellevo.socarapp4.feature.bike.rent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.dialog.BaseBindingActivity
import app.state.ResultCodes
import app.di.bikerent.ApiErrorModule
import app.di.bikerent.BikeRentScanModule
import app.di.bikerent.UnlockConfirmDialog
import io.reactivex.BackpressureStrategy
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import app.view.rx.editorActions
import app.view.rx.textChanges
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.common.controller.BikeRentBarcodeCallback
import kr.mellevo.socarapp4.common.view.widget.LocationPermissionBottomSheet
import app.lifecycle7.untilDestroyView
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilStop
import app.bike.map.BikeRentLoadingDialog
import app.device2.isPermissionGrantedPartialLocation
import app.relay.onNextOptionalIrrelevant
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityBikeRentScanBinding
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel.ShowFirstRidingDialog
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel.ShowLoadingProgressSignal
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel.UpdateLoadingProgressSignal
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel.FinishLoadingProgressSignal

/**
 * Reads the injected fields in onCreate and onResume, so onInject must have filled them by then.
 */
class BikeRentScanActivity : BaseBindingActivity<ActivityBikeRentScanBinding>() {

    /**
     * Holds the result code that the "next time" button passes to setResult, so the calling screen
     * receives it as resultCode when this activity finishes.
     */
    object RequestCodes : ResultCodes() {
        val NEXT_TIME_LOCATION_PERMISSION = next()
    }

    /**
     * Supplies the signals stream and the isQRScanCameraStart and locationBottomSheetClose
     * subjects that both this activity and the bottom sheet write to.
     */
    @Inject
    lateinit var viewModel: BikeRentScanViewModel

    /**
     * Given as the final onError of every subscription, and as catchErrorFunctions for streams
     * that start from view clicks or edits.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Given as catchErrorFunctions only for streams that start from the view model, a bottom sheet
     * subject or the dialog's loadingEnd.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Non-null only while a loading dialog exists. It is read and written only inside
     * synchronized(this) in the four loading methods.
     */
    var loadingDialog: BikeRentLoadingDialog? = null

    /**
     * Built at field initialisation with this activity, then registered with the barcode view in
     * onCreate.
     */
    private val barcodeCallback = BikeRentBarcodeCallback(this)

    override val bindingInflater: BaseBindingActivity<ActivityBikeRentScanBinding>.BindingFactory
        get() = BindingFactory(ActivityBikeRentScanBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiErrorModule { activity })
            .plus(BikeRentScanModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * Each subscription below is passed to untilLifecycle(activity), and the four driven by the
     * view model also run with subscribeOnIo and observeOnMain, so their onNext bodies touch views
     * on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** 여기서 부터 barcodeView 에 Callback 을 등록한다 */
        binding.barcodeView.decodeContinuous(barcodeCallback)

        // Puts each scanned serial number into the text field and asks to unlock it; the field also triggers the
        // delete-button visibility stream below. On error the camera is asked to restart so
        // scanning can continue.
        viewModel.signals()
            .filter { it is ShowFirstRidingDialog }
            .map { it as ShowFirstRidingDialog }
            .filterActivityStable()
            .map { it.serialNumber }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { viewModel.isQRScanCameraStart.onNext(true) }
                    .plus(dialogErrorFunctions).onError,
                onNext = { serialNumber -> binding.editBikeSerialNumber.setText(serialNumber); UnlockConfirmDialog(this)(serialNumber) },
            )

        // Is the only place that starts or stops the decoder from the subject. The first stream's
        // error pushes true, a shown permission sheet pushes false, and its close signal pushes
        // true again. An error in this stream pauses the camera.
        viewModel.isQRScanCameraStart
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { binding.barcodeView.pause() }
                    .plus(dialogErrorFunctions).onError,
                onNext = { start ->
                    if (start) binding.barcodeView.resume() else binding.barcodeView.pause()
                },
            )

        // The three loading signals map one-to-one onto showLoadingProgress, updateLoadingProgress
        // and finishLoadingProgress. Each is handled by its own filtered subscription, so their
        // relative order depends on the signal stream.
        viewModel.signals()
            .filter { it is ShowLoadingProgressSignal }
            .map { it as ShowLoadingProgressSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { showLoadingProgress() },
            )

        viewModel.signals()
            .filter { it is UpdateLoadingProgressSignal }
            .map { it as UpdateLoadingProgressSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { updateLoadingProgress() },
            )

        viewModel.signals()
            .filter { it is FinishLoadingProgressSignal }
            .map { it as FinishLoadingProgressSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { finishLoadingProgress() },
            )

        // throttleUi limits repeated taps, so a quick double tap on the back icon should not call
        // finish twice.
        binding.toolbar.backIcon
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { finish() },
            )

        // Shows the delete button only while the field has text. For example, typing "A" then "AB"
        // gives VISIBLE twice, which distinctUntilChanged lets through because the strings differ.
        // Clearing to "" gives GONE.
        binding.editBikeSerialNumber
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { serialNumber ->
                    binding.deleteBikeSerialNumber.visibility =
                        if (serialNumber.isEmpty()) View.GONE else View.VISIBLE
                },
            )

        // Only IME_ACTION_DONE hides the keyboard. getSystemService can return null, and then the
        // ?. skips the call.
        binding.editBikeSerialNumber
            .editorActions()
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(binding.editBikeSerialNumber.windowToken, 0)
                },
            )

        // Clearing the field fires textChanges, so the stream above hides this button again
        // without any extra code here.
        binding.deleteBikeSerialNumber
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.editBikeSerialNumber.text?.clear() },
            )

        // The button's isSelected flag is the only record of torch state. From unselected, a tap
        // gives torchOn = true and selects the button. The next tap turns the torch off again.
        binding.buttonCameraFlash
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    val torchOn = !binding.buttonCameraFlash.isSelected
                    binding.buttonCameraFlash.isSelected = torchOn
                    binding.barcodeView.setTorch(torchOn)
                },
            )

        // Routes the system back key to the same finish as the toolbar icon.
        addBackKeyCallback { finish() }
    }

    /**
     * Stops the decoder whenever the screen leaves the foreground. Only isQRScanCameraStart
     * emissions call resume on it again.
     */
    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, so returning from the settings screen after granting
        // permission takes the true branch.
        when (appContext.isPermissionGrantedPartialLocation()) {
            // A sheet shown on an earlier resume that is still subscribed reacts to this emission,
            // if it passes isDefined. It restarts the camera and dismisses itself.
            true -> viewModel.locationBottomSheetClose.onNextOptionalIrrelevant()
            else -> LocationPermissionBottomSheet
                .builder()
                .setCancelable(false)
                .show(supportFragmentManager)
                ?.also { locationBottomSheet ->

                    // QRScan 중단
                    viewModel.isQRScanCameraStart.onNext(false)

                    // Only values that pass isDefined reach getOrThrow. Each accepted value
                    // restarts scanning and dismisses this sheet, and untilDestroyView ties the
                    // subscription to the sheet.
                    viewModel.locationBottomSheetClose
                        .flowable()
                        .filter { it.isDefined }
                        .map { it.getOrThrow() }
                        .catchErrorFunctions(errorFunctions = logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .subscribeOnIo()
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroyView(locationBottomSheet, true)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = {
                                viewModel.isQRScanCameraStart.onNext(true)
                                locationBottomSheet.dismiss()
                            },
                        )

                    // Opens this app's details page in system settings so the user can grant
                    // location. The result is picked up by the permission check in the next
                    // onResume.
                    locationBottomSheet
                        .goForLocationPermissionAllowButtonClick()
                        .throttleUi()
                        .filterActivityStable()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroyView(locationBottomSheet, true)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null),
                                    ),
                                )
                            },
                        )

                    // take(1) lets only the first tap through. It sets
                    // NEXT_TIME_LOCATION_PERMISSION as the result and finishes the activity, even
                    // though permission is still missing.
                    locationBottomSheet
                        .nextTimeButtonClick()
                        .throttleUi()
                        .filterActivityStable()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .take(1)
                        .untilDestroyView(locationBottomSheet, true)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = {
                                setResult(RequestCodes.NEXT_TIME_LOCATION_PERMISSION)
                                finish()
                            },
                        )
                }
        }
    }

    /**
     * Creates at most one loading dialog: repeated ShowLoadingProgressSignal signals while one is
     * showing only reassign the same instance. The dialog is shown and its loadingEnd stream
     * subscribed before startAnimation, so an early loadingEnd still reaches stopLoadingProgress.
     */
    fun showLoadingProgress() {
        // Uses the same monitor as update, finish and stop, so a show cannot interleave with a
        // stop that is clearing loadingDialog.
        synchronized(this) {
            var dialog = loadingDialog
            if (dialog == null) {
                dialog = BikeRentLoadingDialog(context)
                dialog.show()
                // Each loadingEnd emission calls stopLoadingProgress on the main thread. The
                // subscription is tied to untilStop(dialog), so it belongs to this dialog
                // instance.
                dialog.loadingEnd
                    .flowable()
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilStop(dialog)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { stopLoadingProgress() },
                    )
                // Starts the animation only for a newly built dialog. An existing one keeps its
                // current animation.
                dialog.startAnimation()
            }
            // Runs on both paths. When a dialog already existed, this writes back the same
            // instance.
            loadingDialog = dialog
        }
    }

    /**
     * Update and finish are ignored when no dialog is showing, so these signals arriving before
     * ShowLoadingProgressSignal or after stop have no effect.
     */
    fun updateLoadingProgress() {
        synchronized(this) {
            // A null dialog makes this a no-op, for example when an update signal arrives after
            // stopLoadingProgress has cleared the field.
            loadingDialog?.update()
        }
    }

    fun finishLoadingProgress() {
        synchronized(this) {
            // Only forwards to the dialog's finishAnimation. Teardown happens in
            // stopLoadingProgress when loadingEnd fires, not here.
            loadingDialog?.finishAnimation()
        }
    }

    /**
     * Tears down the loading dialog and clears the reference so the next ShowLoadingProgressSignal
     * builds a fresh one. Does nothing when no dialog exists, so a repeated loadingEnd or a late
     * call is harmless.
     */
    fun stopLoadingProgress() {
        synchronized(this) {
            loadingDialog?.let { dialog ->
                dialog.stopLoading()
                dialog.dismiss()
                // Clearing the field under the lock makes the next showLoadingProgress build, show
                // and subscribe a new dialog instead of reusing this dismissed one.
                loadingDialog = null
            }
        }
    }
}
