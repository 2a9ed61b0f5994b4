/*
 * Runs the drive status screen for a rental: a RecyclerView of status and task rows fed by
 * DriveStatusViewModel, plus a smart key bottom sheet driven by SmartKeyViewModel. Almost all
 * behaviour is wired in onCreate as Rx chains. Each chain picks one signal type from a view model
 * and routes it to an activity-result launcher, a dialog, a snackbar or the other view model, or
 * turns view clicks into view model commands followed by a refresh. The sheet state lives in
 * smartKeyViewModel.bottomSheetState, which the sheet view, background clicks and the back key all
 * read or write. Scheme intents from onCreate and onNewIntent go into one-shot Optional holders
 * that the consumers reset to none after use. onStart refreshes the screen, and onResume starts a
 * three-second tick, location preparation and analytics logging.
 */
package kr.mellevo.socarapp4.feature.drive

import ui.recycler.BindingItemViewHolder
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.animation.RecyclerItemAnimator
import app.lifecycle7.untilDestroyView
import app.lifecycle7.untilLifecycle
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import app.device2.getColorCompat
import app.device2.getColorStateListCompat
import app.device2.getDrawableCompat
import app.device2.isPermissionGrantedPhoneNumber
import jz.AppComponent
import app.resources5.StyledAlertBuilder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.ErrorPopupSheet
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.state.SchemeIntentKeys
import app.state.requestPermissionsTotalLocation
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.catchErrorFunctions
import rx.single.observeOnIo
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityDriveStatusBinding
import mellevo.Mellevo.databinding.ItemBlankBinding
import mellevo.Mellevo.databinding.ItemDriveCarInfoBinding
import mellevo.Mellevo.databinding.ItemDriveMessageBinding
import mellevo.Mellevo.databinding.ItemDriveStatusCancelBinding
import mellevo.Mellevo.databinding.ItemDriveStatusDetailBinding
import mellevo.Mellevo.databinding.ItemDriveTaskMainBinding
import mellevo.Mellevo.databinding.ItemDriveTaskSubBinding
import mellevo.Mellevo.databinding.ItemDriveTimePhaseBinding
import app.dimension.dpToPx
import app.uri.isNotEmpty
import app.uri.orElse
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

/**
 * Binding-backed activity whose injected view models must be in place before any of the streams in
 * onCreate subscribe, because every chain reads viewModel or smartKeyViewModel directly.
 */
class DriveStatusActivity : BaseBindingActivity<ActivityDriveStatusBinding>() {

    /**
     * The base class inflates ActivityDriveStatusBinding through this factory; every binding
     * access below depends on it.
     */
    override fun createBindingHolder() = BindingFactory(ActivityDriveStatusBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(DriveErrorFunctionsModule { activity })
            .plus(DriveViewModelProvider(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * Owns the task list, the refresh and tick logic and the one-shot scheme holders; most of the
     * signal chains in onCreate start from its signals().
     */
    @Inject
    lateinit var viewModel: DriveStatusViewModel

    /**
     * Owns the bottom sheet state, the car commands (horn, light, lock, unlock, return) and the
     * Bluetooth state; its signals feed the second half of onCreate.
     */
    @Inject
    lateinit var smartKeyViewModel: SmartKeyViewModel

    /**
     * Passed to catchErrorFunctions on background streams, where errors are handled without a
     * dialog; also the onError handler for the first-element Bluetooth chain and for phone-number
     * validation.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Passed to catchErrorFunctions on click streams, and used as the final onError for nearly
     * every subscription in this activity.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Read by initSnackBarPosition to shift and dismiss the snackbar currently on screen; null
     * means there is no snackbar to adjust, and every use goes through the safe call.
     */
    internal var snackBar: DesignComponentSnackbar? = null

    /**
     * Recomputed on each read from the RecyclerView. It is null until onCreate installs
     * DriveStatusAdapter, so the divider lambdas and submitList tolerate that window through safe
     * calls.
     */
    internal val adapter: DriveStatusAdapter?
        get() = binding.recyclerView.adapter as? DriveStatusAdapter

    /**
     * Every launcher is a property initializer, so registerForActivityResult runs while the
     * activity is being constructed. AndroidX requires registration before the STARTED state, so
     * moving these into a later callback would throw. This launcher handles the results of screens
     * opened from Navigate, HideNotice, deep-link and LaunchActivity signals.
     */
    internal val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ViewModelRefreshListener(activity, this))

    /**
     * Used by the RequestLocationPermission signal. Whatever the user grants or denies, the
     * callback re-runs prepareLocation, and that step reads the current permission state.
     */
    internal val requestLocationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.prepareLocation()
    }

    /**
     * Used only by the scheme-driven permission request in initLocationPermissionFlow. Its result
     * is handled the same way as the launcher above.
     */
    internal val requestLocationPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.prepareLocation()
    }

    /**
     * Used by the Bluetooth permission handlers; the grant result is passed to
     * BluetoothPermissionResultHandler with this activity.
     */
    internal val requestBluetoothPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), BluetoothPermissionResultHandler(activity, this))

    /**
     * The lint suppression covers the result handler, which runs code that needs phone
     * permissions; observePhoneNumberValidation is the caller that launches it.
     */
    @SuppressLint("MissingPermission")
    internal val requestPhonePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), UsimPermissionResultHandler(activity, this))

    /**
     * Registered through addActivityResultCallback rather than registerForActivityResult; its
     * result only re-runs prepareLocation.
     */
    internal val settingsLauncher = addActivityResultCallback(ActivityResultContracts.StartActivityForResult()) {
        viewModel.prepareLocation()
    }

    /**
     * Opens manual documents and the smart key guide; when the user comes back, the drive status
     * is refreshed.
     */
    internal val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    /**
     * Used for the dialer and the call centre, both of which lead back into a refresh once the
     * user returns.
     */
    internal val callLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    /**
     * Result of the interval-modify screen, handled by ModifyIntervalResultListener with this
     * activity.
     */
    internal val modifyIntervalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ModifyIntervalResultListener(activity, this))

    /**
     * Result of the end-location change screen, which is opened from the MoveToUpdateEndLocation
     * chain.
     */
    internal val changeLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChangeLocationResultHandler(activity, this))

    /**
     * Launched with BluetoothAdapter.ACTION_REQUEST_ENABLE by the first-element Bluetooth chain;
     * the system enable prompt returns its result here.
     */
    internal val bluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BluetoothEnableResultListener(activity, this))

    private val locationResolutionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.prepareLocation()
    }

    /**
     * Any return from the camera screen triggers a refresh, whatever the result code.
     */
    internal val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    internal val bluetoothResolutionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), LocationEnableResultHandler(activity, this))

    /**
     * Receives the result of the return preview, which is opened from the ReadyToReturn chain in
     * onCreate.
     */
    internal val returnPreviewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReturnCompleteListener(activity, this))

    /**
     * Receives the result of the interior photo flow, handled by InteriorPhotoResultHandler.
     */
    internal val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), InteriorPhotoResultHandler(activity, this))

    /**
     * Opened with the app-details settings screen; on return prepareLocation runs again, since the
     * user may have changed permissions there.
     */
    internal val appSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.prepareLocation()
    }

    /**
     * All subscriptions are created here after super.onCreate. This relies on the injected fields
     * being set and the binding being inflated, and each chain is bound to the activity lifecycle
     * through untilLifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // combineLatest pairs the latest smart key list with the latest enable flag and emits once
        // both have arrived. For example, list L1 followed by enable=true renders (L1, true), and
        // a later enable=false re-renders (L1, false). distinctUntilChanged skips a pair equal to
        // the previous one.
        Flowables.combineLatest(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.SmartKeyListLoaded }
                .map { it as DriveStatusViewModel.Signal.SmartKeyListLoaded },
            smartKeyViewModel.signals()
                .filter { it is SmartKeySignal.EnableSmartKey }
                .map { it as SmartKeySignal.EnableSmartKey }
        ) { loaded, enable -> loaded to enable }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (loaded, enable) ->
                    binding.smartKey.setSmartKeyList(loaded.smartKeyList, enable.isEnabled)
                })

        // Navigate signals carry a ready-made Intent; launching it through startActivityLauncher
        // lets ViewModelRefreshListener act on the result.
        viewModel.signals()
            .filter { it is DriveStatusViewModel.Signal.Navigate }
            .map { it as DriveStatusViewModel.Signal.Navigate }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    startActivityLauncher.launch(signal.intent)
                }
            )

        // The chains from here through the interior guide use named filter, mapper and handler
        // objects. None of them has catchErrorFunctions or repeatWhen, so under the Rx contract an
        // error reaches dialogErrorFunctions.onError and ends that one subscription for good.
        viewModel.signals()
            .filter(ReportActivitySignalFilter)
            .map(ReportActivitySignalMapper)
            .map { StartArgsMapper(it) }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReportCarLauncher(this))

        // The cast to MoveToModifyActivity makes the chain throw ClassCastException if
        // ToMoveToModifyEvent ever returns another type; that error ends the subscription as
        // described above.
        viewModel.signals()
            .filter(MoveToModifyFilter)
            .map(ToMoveToModifyEvent)
            .map { ModifyIntervalArgsMapper(it as DriveStatusViewModel.MoveToModifyActivity) }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ModifyIntervalLauncher(this))

        // Signals that fail HasRentalIdPredicate are dropped before any arguments are built, so
        // the location map opens only for a signal that passes the rental-id check.
        viewModel.signals()
            .filter(MoveToUpdateEndLocationFilter)
            .map(UpdateEndLocationSignalMapper)
            .filter { HasRentalIdPredicate(it) }
            .map { LocationMapArgsFactory(it) }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenLocationMapHandler(this))

        // Task action signals are cast and then handled by a fresh TaskActionUrlHandler, which
        // takes no reference to this activity.
        viewModel.signals()
            .filter(TaskActionSignalFilter)
            .map(TaskActionSignalCast)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TaskActionUrlHandler())

        // Blocked-task signals are handed to TaskBlockHandler, which is built with this activity.
        viewModel.signals()
            .filter(TaskBlockSignalFilter)
            .map(TaskBlockSignalMapper)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TaskBlockHandler(this))

        // Phone-number violation signals lead to BlockPhoneNumberDialog, which is built with this
        // activity.
        viewModel.signals()
            .filter(BlockPhoneNumberViolationFilter)
            .map(BlockPhoneNumberViolationMapper)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BlockPhoneNumberDialog(this))

        // Signals that pass ActionSignalFilter are cast and passed to
        // DeletedAdditionalDriverToast.
        viewModel.signals()
            .filter(ActionSignalFilter)
            .map(ActionSignalCast)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeletedAdditionalDriverToast(this))

        // The smart key chains below follow the same filter, cast and handler pattern. This first
        // one handles a failure reported while getting ready to return the car.
        smartKeyViewModel.signals()
            .filter(ReturnFailSignalFilter)
            .map(ReturnFailSignalMapper)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReadyToReturnFailHandler(this))

        // A successful ready-to-return signal is mapped to start arguments and launched, and its
        // result lands in returnPreviewLauncher.
        smartKeyViewModel.signals()
            .filter(ReadyToReturnFilter)
            .map(ReadyToReturnSignalMapper)
            .map { ReturnPreviewStartArgsMapper(it) }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnPreviewLauncher(this))

        // The second cast narrows whatever SmartKeyCastMapper returns to
        // BluetoothReturnNudgeSignal; any other type raises an error and ends the chain.
        smartKeyViewModel.signals()
            .filter(SmartKeyEventFilter3)
            .map(SmartKeyCastMapper)
            .map { it as SmartKeyViewModel.BluetoothReturnNudgeSignal }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BluetoothReturnNudgeHandler(this))

        // Signals for failed car commands go to CommandFailedAlerter with this activity.
        smartKeyViewModel.signals()
            .filter(CommandFailedFilter)
            .map(ToCommandFailedSignal)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CommandFailedAlerter(this))

        // A FakeGpsSignal is turned into an alert by FakeGpsAlertHandler.
        smartKeyViewModel.signals()
            .filter { it is SmartKeyViewModel.FakeGpsSignal }
            .map { it as SmartKeyViewModel.FakeGpsSignal }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FakeGpsAlertHandler(this))

        // Only scans that pass ByClickSelector reach the disconnected alert, so a scan the
        // selector rejects produces no alert.
        smartKeyViewModel.signals()
            .filter(RunningScanFilter)
            .map(RunningBluetoothScanMapper)
            .filter { ByClickSelector(it) }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BluetoothDisconnectedAlertAction(this))

        // Signals that pass SmartKeySignalFilter are cast and passed to BluetoothEnableHandler.
        smartKeyViewModel.signals()
            .filter(SmartKeySignalFilter)
            .map(SmartKeySignalCast)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BluetoothEnableHandler(this))

        // After the mapper runs, the value is cast to RentalEndedSignal and handed to
        // BluetoothPermissionHandler.
        smartKeyViewModel.signals()
            .filter(SmartKeyEventFilter4)
            .map(ToSmartKeyEvent)
            .map { it as SmartKeyViewModel.RentalEndedSignal }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BluetoothPermissionHandler(this))

        // Signals that pass SmartKeyActivitySignalFilter are cast and passed to
        // BluetoothDisableHandler.
        smartKeyViewModel.signals()
            .filter(SmartKeyActivitySignalFilter)
            .map(SignalCast)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BluetoothDisableHandler(this))

        // take(1) lets only the first matching signal through, so refreshSmartKey runs once for
        // this subscription and the chain then completes.
        smartKeyViewModel.signals()
            .filter(SmartKeyEventFilter2)
            .map(SmartKeyEventMapper)
            .take(1)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { smartKeyViewModel.refreshSmartKey() })

        // Interior photo signals become start arguments for ReportCarPhotoLauncher; its results
        // come back through galleryLauncher's handler.
        viewModel.signals()
            .filter(MoveToInteriorPhotoFilter)
            .map(InteriorPhotoSignalMapper)
            .map { InteriorPhotoArgsMapper(it) }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReportCarPhotoLauncher())

        // Interior guide signals are passed to MoveToInteriorGuideHandler with this activity.
        viewModel.signals()
            .filter(MoveToInteriorGuideFilter)
            .map(ToInteriorGuideSignal)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MoveToInteriorGuideHandler(this))

        // firstElement turns the stream into a Maybe, so the system Bluetooth-enable prompt is
        // launched for the first BluetoothSignal only. If the stream completes with no signal, the
        // empty onComplete does nothing, and errors are only logged, never shown as a dialog.
        viewModel.signals()
            .filter { it is DriveStatusViewModel.Signal.BluetoothSignal }
            .map { it as DriveStatusViewModel.Signal.BluetoothSignal }
            .firstElement()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    bluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                })

        // take(1) sits after repeatWhen, so even a resubscribed stream launches only one
        // HideNotice intent, and the chain completes after it.
        filterActivityStable(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.HideNotice }
                .map { it as DriveStatusViewModel.Signal.HideNotice }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    startActivityLauncher.launch(it.intent)
                }
            )

        // The signal URL becomes an ACTION_VIEW intent. Because it goes through webViewLauncher,
        // closing the viewer triggers a refresh. A URL that fails inside map is caught by
        // catchErrorFunctions.
        filterActivityStable(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.OpenManualDocument }
                .map { it as DriveStatusViewModel.Signal.OpenManualDocument }
        )
            .map { signal ->
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(signal.url)
                )
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { webViewLauncher.launch(it) }
            )

        // The toolbar's navigation button finishes the activity. throttleUi limits how often a
        // burst of taps can pass.
        filterActivityStable(binding.toolbar.navigationClicks().throttleUi())
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { finish() }
            )

        // flatMapSingle with Single.never() swallows a click that arrives while the activity is
        // finishing, since that inner Single never emits. The dial intent carries no number, so
        // the dialer opens empty.
        filterActivityStable(binding.toolbar.startTextAction.clicks().throttleUi())
            .flatMapSingle { click -> if (isFinishing) Single.never() else Single.just(click) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    callLauncher.launch(Intent(Intent.ACTION_DIAL))
                }
            )

        // Tapping the screen background collapses the smart key sheet by pushing SMALL into the
        // shared state. The view then follows through the bottomSheetState chain in
        // initSmartKeyBottomSheet.
        filterActivityStable(binding.background.clicks().throttleUi())
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    smartKeyViewModel.bottomSheetState.onNext(BottomSheetSmartKey.State.SMALL)
                }
            )

        // The adapter must be installed before the taskList chain below submits its first list, or
        // the adapter getter returns null and that list is dropped.
        binding.recyclerView.adapter = DriveStatusAdapter()

        // Adds and removes fade over 300 ms, and changes and moves take 250 ms. TaskItemAnimator
        // reads these fields when it builds each animation.
        binding.recyclerView.itemAnimator = TaskItemAnimator().apply {
            addDuration = 300L
            removeDuration = 300L
            changeDuration = 250L
            moveDuration = 250L
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Caps the recycled views for each view type at that type's poolSize, for example 10 each
        // for main and sub tasks and 1 for the car info row.
        val recycledViewPool = binding.recyclerView.recycledViewPool
        ViewType.values().forEach {
            recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
        }

        // The spacing divider is drawn only above a main task.
        val hideSpaceDivider: (Int, RecyclerView) -> Boolean = { position, _ ->
            val itemCount = adapter?.itemCount ?: 0
            position + 1 >= itemCount || adapter?.getItemViewType(position + 1) != ViewType.MAIN_TASK.viewType
        }

        // The dotted divider is drawn only between two sub tasks.
        val hideDottedDivider: (Int, RecyclerView) -> Boolean = { position, _ ->
            val itemCount = adapter?.itemCount ?: 0
            position + 1 >= itemCount ||
                adapter?.getItemViewType(position) != ViewType.SUB_TASK.viewType ||
                adapter?.getItemViewType(position + 1) != ViewType.SUB_TASK.viewType
        }

        // The spacer is transparent and MARGIN_SMALL tall. For rows [CAR_INFO, MAIN_TASK,
        // SUB_TASK, SUB_TASK], position 0 gets a spacer because the next row is a main task, and
        // positions 1, 2 and 3 do not.
        binding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .visibilityProvider { position, parent -> hideSpaceDivider(position, parent) }.size(MARGIN_SMALL).color(Color.TRANSPARENT).build())
        // The dotted line is inset by MARGIN_LARGE and is DIVIDER_HEIGHT thick. For the same rows,
        // only position 2 draws it, because positions 2 and 3 are both sub tasks; position 3 is
        // last and draws nothing.
        binding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .visibilityProvider { position, parent -> hideDottedDivider(position, parent) }.margin(MARGIN_LARGE).size(DIVIDER_HEIGHT)
            .drawable(R.drawable.dotted_line_drivingmode).build())

        // Each task list emitted is passed to submitList, which lets the adapter diff it against
        // the current rows, and the resulting changes play through TaskItemAnimator.
        viewModel.taskList
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { taskList ->
                    adapter?.submitList(taskList)
                }
            )

        // Car-open requests are forwarded to the smart key view model with the rental id and the
        // reporting flag.
        filterActivityStable(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.CarOpenRequest }
                .map { it as DriveStatusViewModel.Signal.CarOpenRequest }
        )
            .map { Pair(it.rentalId, it.isReporting) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (rentalId, isReporting) ->
                    smartKeyViewModel.requestCarOpen(rentalId, isReporting)
                }
            )

        // The close confirmation passes rental id, interval and type to confirmCarClosed in that
        // order, unpacked from the Triple.
        filterActivityStable(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.CarClosedConfirm }
                .map { it as DriveStatusViewModel.Signal.CarClosedConfirm }
        )
            .map { Triple(it.rentalId, it.interval, it.type) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (rentalId, interval, type) ->
                    smartKeyViewModel.confirmCarClosed(rentalId, interval, type)
                }
            )

        // The guide page opens through webViewLauncher, so the screen refreshes when the user
        // returns.
        filterActivityStable(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.OpenSmartKeyGuidePage }
                .map { it as DriveStatusViewModel.Signal.OpenSmartKeyGuidePage }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    webViewLauncher.launch(it.intent)
                }
            )

        // The call centre intent goes through callLauncher, so returning from the call also
        // refreshes.
        filterActivityStable(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.OpenCallCenter }
                .map { it as DriveStatusViewModel.Signal.OpenCallCenter }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    callLauncher.launch(signal.intent)
                }
            )

        // The inquiry message is shown with showSnackBar, which ignores a blank message.
        filterActivityStable(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.ShowPopUpInquiry }
                .map { it as DriveStatusViewModel.Signal.ShowPopUpInquiry }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    showSnackBar(it.message)
                }
            )

        // Blank URLs are filtered out before Uri.parse, so an empty exception URL opens nothing.
        filterActivityStable(
            viewModel.signals()
                .filter { it is DriveStatusViewModel.Signal.OpenDrivingPointException }
                .map { it as DriveStatusViewModel.Signal.OpenDrivingPointException }
        )
            .filter { it.url.isNotBlank() }
            .map { signal ->
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(signal.url)
                )
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    startActivityLauncher.launch(it)
                }
            )

        // This chain and the next have no observeOnMain, so each value is forwarded to
        // smartKeyViewModel on whatever thread delivers it. Both connect the two view models
        // without touching views.
        viewModel.activatedSmartKeyRentalId
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { smartKeyViewModel.setActivatedRentalId(it) }
            )

        // Tells the smart key view model whether the key must be closed, using the value from
        // DriveStatusViewModel.
        viewModel.needCloseKey
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { smartKeyViewModel.setNeedCloseKey(it) }
            )

        // Refreshes the smart key each time the sheet reaches FULL. With states SMALL, SMALL,
        // FULL, SMALL, FULL, distinctUntilChanged leaves SMALL, FULL, SMALL, FULL, and the refresh
        // runs twice. A state that arrives while the activity is finishing is held back by
        // Single.never().
        binding.smartKey.stateChanges()
            .distinctUntilChanged()
            .flatMapSingle { state -> if (isFinishing) Single.never() else Single.just(state) }
            .skipWhile { it == BottomSheetSmartKey.State.SMALL }
            .filter { it == BottomSheetSmartKey.State.FULL }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { smartKeyViewModel.refreshSmartKey() }
            )

        // Shows the error sheet with the signal's message, icon, confirm text and deep link, using
        // the default confirm behaviour.
        smartKeyViewModel.signals()
            .filter { it is SmartKeySignal.ShowErrorPopup }
            .map { it as SmartKeySignal.ShowErrorPopup }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    showBottomSheetErrorPopup(it.message, it.iconResId, it.confirmText, it.deepLink)
                })

        smartKeyViewModel.signals()
            .filter { it is SmartKeySignal.ShowSnackBar }
            .map { it as SmartKeySignal.ShowSnackBar }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    showSnackBar(it.message)
                })

        // Asks for both fine and coarse location together. Either outcome re-runs prepareLocation
        // through the launcher callback.
        filterActivityStable(
            smartKeyViewModel.signals()
                .filter { it is SmartKeySignal.RequestLocationPermission }
                .map { it as SmartKeySignal.RequestLocationPermission }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    requestLocationPermissionLauncher.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                })

        // A package: URI built from this app's packageName opens this app's own details page in
        // system settings.
        filterActivityStable(
            smartKeyViewModel.signals()
                .filter { it is SmartKeySignal.OpenAppSettings }
                .map { it as SmartKeySignal.OpenAppSettings }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    appSettingsLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    )
                })

        // Generic launch signals from the smart key view model share startActivityLauncher with
        // Navigate.
        smartKeyViewModel.signals()
            .filter { it is SmartKeySignal.LaunchActivity }
            .map { it as SmartKeySignal.LaunchActivity }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    startActivityLauncher.launch(signal.intent)
                })

        // Car control state carries a rental id and its task list. These are pushed into
        // DriveStatusViewModel so the list reflects the car's state, unless the activity is
        // finishing.
        filterActivityStable(
            smartKeyViewModel.signals()
                .filter { it is SmartKeySignal.CarControlState }
                .map { it as SmartKeySignal.CarControlState }
        )
            .map { Pair(it.rentalId, it.tasks) }
            .flatMapSingle { item -> if (isFinishing) Single.never() else Single.just(item) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (rentalId, tasks) ->
                    viewModel.updateTasks(rentalId, tasks)
                })

        // Any car status signal triggers a full drive status refresh; the status contents are not
        // used here.
        smartKeyViewModel.signals()
            .filter { it is SmartKeySignal.CarStatus }
            .map { it as SmartKeySignal.CarStatus }
            .flatMapSingle { status -> if (isFinishing) Single.never() else Single.just(status) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.refresh() })

        filterActivityStable(
            smartKeyViewModel.signals()
                .filter { it is SmartKeySignal.JoinCurator }
                .map { it as SmartKeySignal.JoinCurator }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    startActivityLauncher.launch(it.intent)
                }
            )

        filterActivityStable(
            smartKeyViewModel.signals()
                .filter { it is SmartKeySignal.JoinSmartDriver }
                .map { it as SmartKeySignal.JoinSmartDriver }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    startActivityLauncher.launch(it.intent)
                }
            )

        filterActivityStable(
            smartKeyViewModel.signals()
                .filter { it is SmartKeySignal.JoinMellevoDriver }
                .map { it as SmartKeySignal.JoinMellevoDriver }
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    startActivityLauncher.launch(it.intent)
                }
            )

        // Only network checks that the user started by a click, those with byClick set, lead to a
        // refresh; automatic checks are dropped.
        filterActivityStable(
            smartKeyViewModel.signals()
                .filter { it is SmartKeySignal.CheckNetwork }
                .map { it as SmartKeySignal.CheckNetwork }
        )
            .filter { it.byClick }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    viewModel.refresh()
                }
            )

        // The horn, light, unlock, lock and return buttons all follow one pattern. A throttled
        // click subscribes to the command's Single through flatMapSingle, and a successful result
        // triggers refresh. A failing command is handled by catchErrorFunctions with the dialog
        // error functions.
        filterActivityStable(binding.smartKey.hornClicks().throttleUi())
            .flatMapSingle { smartKeyViewModel.hornLight() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.refresh() })

        filterActivityStable(binding.smartKey.lightClicks().throttleUi())
            .flatMapSingle { smartKeyViewModel.turnOnLight() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.refresh() })

        filterActivityStable(binding.smartKey.unlockClicks().throttleUi())
            .flatMapSingle { smartKeyViewModel.unlock() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.refresh() })

        filterActivityStable(binding.smartKey.lockClicks().throttleUi())
            .flatMapSingle { smartKeyViewModel.lock() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.refresh() })

        // The finishing gate comes after returnCar, so the command still runs, but a result that
        // arrives while finishing does not lead to a refresh.
        filterActivityStable(binding.smartKey.returnClicks().throttleUi())
            .flatMapSingle { smartKeyViewModel.returnCar() }
            .flatMapSingle { result -> if (isFinishing) Single.never() else Single.just(result) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.refresh() })

        // Bluetooth unlock is fire-and-forget: the call is made directly and no refresh follows.
        binding.smartKey.bluetoothUnlockClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    smartKeyViewModel.unlockWithBluetooth()
                })

        // Each Bluetooth indicator value is drawn on the sheet as it arrives.
        smartKeyViewModel.getBluetoothIndicator()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.smartKey.setBluetoothState(it)
                }
            )

        // These helpers attach more lifecycle-bound subscriptions; none of them depends on
        // another's order.
        initCommandStateRefresh()
        initSnackBarPosition()
        initSmartKeyBottomSheet()
        initLocationPermissionFlow()
        observePhoneNumberValidation()

        // Reads the current sheet state synchronously. A sheet in any state other than SMALL is
        // collapsed instead of closing the screen, so the first back press shrinks the sheet and a
        // second one finishes.
        addBackKeyCallback {
            if (smartKeyViewModel.bottomSheetState.first().blockingGet() != BottomSheetSmartKey.State.SMALL) {
                smartKeyViewModel.bottomSheetState.onNext(BottomSheetSmartKey.State.SMALL)
            } else {
                finish()
            }
        }

        // The launch intent is parsed after all streams are subscribed, so values pushed into the
        // scheme holders are already observed.
        handleSchemeIntent(intent)
    }

    /**
     * Handles the two one-shot scheme requests. Each consumer skips empty Optionals and resets its
     * holder to none after use, so a stored request is acted on once.
     */
    private fun initLocationPermissionFlow() {
        // Grants the location request only when the scheme asked for it and the smart key is
        // enabled, checking the first enable value. For example, true with enableSmartKey=false
        // requests nothing, but the holder is still cleared.
        viewModel.schemeRequestLocationPermission.flowable()
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .flatMapSingle { requestPermission ->
                smartKeyViewModel.getEnableSmartKey().first().map { enableSmartKey ->
                    requestPermission && enableSmartKey
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { result ->
                    if (result) {
                        // Goes through requestPermissionsTotalLocation with
                        // requestLocationPermissionsLauncher, whose result re-runs
                        // prepareLocation.
                        activity.requestPermissionsTotalLocation(requestLocationPermissionsLauncher)
                    }
                    viewModel.schemeRequestLocationPermission.onNext(Optional.none())
                })

        // The holder is cleared before the dialog opens, so even if the dialog is left open the
        // request is not delivered again. The dialog cannot be cancelled by tapping outside: "yes"
        // removes the additional driver for that rental and "no" only closes it.
        viewModel.schemeRemoveAdditionalDriverRentalId.flowable()
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { rentalId ->
                    viewModel.schemeRemoveAdditionalDriverRentalId.onNext(Optional.none())
                    StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                        .setCancelable(false)
                        .setTitle(getString(R.string.alert_title_notice))
                        .setMessage(getString(R.string.alert_delete_additional_driver))
                        .setPositiveButton(R.string.yes) { _, _ ->
                            viewModel.removeAdditionalDriver(rentalId)
                        }
                        .setNegativeButton(R.string.no, null)
                        .show()
                })
    }

    /**
     * Connects the sheet view and the smart key view model in both directions: enable flag, state,
     * loading animation, dim offset, slide offsets and background taps.
     */
    private fun initSmartKeyBottomSheet() {
        // The sheet is interactive only when the smart key is enabled and no animation is running.
        // For example, enabled with RUNNING gives false, and a later non-running state gives true.
        // distinctUntilChanged avoids repeated calls with the same flag.
        Flowables.combineLatest(
            binding.smartKey.animationState(),
            smartKeyViewModel.getEnableSmartKey().flowable()
        ) { animationState, enableSmartKey -> enableSmartKey && animationState != BottomSheetSmartKey.AnimationState.RUNNING }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.smartKey.setSmartKeyEnable(it) })

        // The view model to view half of the state round trip. The stateChanges chain below is the
        // other half, and distinctUntilChanged on each side drops a state equal to the last one
        // that side forwarded.
        smartKeyViewModel.bottomSheetState.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.smartKey.setState(it) })

        // An empty Optional is passed to startAnimation as null.
        smartKeyViewModel.getLoadingAnimationIndicator().flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.smartKey.startAnimation(it.getOrNull()) })

        // Dimming is forced to 0f while an animation runs; otherwise the view model's offset is
        // used, for example 0.4f.
        Flowables.combineLatest(
            smartKeyViewModel.getBackgroundDimOffset(),
            binding.smartKey.animationState()
        ) { dimOffset, animationState -> if (animationState == BottomSheetSmartKey.AnimationState.RUNNING) 0f else dimOffset }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.smartKey.setBackgroundDimOffset(it) })

        // The view to view model half: user drags and settles are throttled and written into the
        // shared state.
        binding.smartKey.stateChanges()
            .throttleUi()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { smartKeyViewModel.bottomSheetState.onNext(it) })

        // A tap on the sheet's own background collapses it, just as a tap on the screen background
        // does.
        binding.smartKey.backgroundClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { smartKeyViewModel.bottomSheetState.onNext(BottomSheetSmartKey.State.SMALL) })

        // Each distinct slide offset is pushed into the view model, where getBackgroundDimOffset
        // can presumably react to it.
        binding.smartKey.slideOffsets()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { smartKeyViewModel.getBottomSheetSlideOffset().onNext(it) })
    }

    /**
     * A COMMANDING state from the smart key leads to a drive status refresh.
     */
    private fun initCommandStateRefresh() {
        smartKeyViewModel.getCommandState()
            .filter { it == SmartKeyViewModel.CommandState.COMMANDING }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.refresh() })
    }

    /**
     * Keeps the snackbar clear of the sheet: the snackbar is lifted by the sheet height plus
     * PADDING_MEDIUM and then dismissed. Collapsing the sheet to SMALL also dismisses it.
     */
    private fun initSnackBarPosition() {
        // For example, a slide height of 600 px with PADDING_MEDIUM of 48 px sets translationY to
        // -648. The snackbar is then dismissed anyway, so a height change never leaves it
        // overlapping.
        binding.smartKey.slideHeights()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    snackBar?.view?.translationY = it.toFloat() * -1 - PADDING_MEDIUM
                    snackBar?.dismiss()
                }
            )

        binding.smartKey.stateChanges()
            .distinctUntilChanged()
            .filter { it == BottomSheetSmartKey.State.SMALL }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    snackBar?.dismiss()
                }
            )
    }

    /**
     * A null intent or an intent without scheme arguments changes nothing. Both onCreate and
     * onNewIntent call this.
     */
    private fun handleSchemeIntent(intent: Intent?) {
        if (intent != null) {
            // The extra key is the class's qualified name, or its JVM name if that is null,
            // followed by the fixed suffix, so it must match the key used when the intent was
            // built.
            val kClass = SchemeArgs::class
            val args = activity.intentExtractor.extractStartIntent(
                intent,
                (kClass.qualifiedName ?: kClass.jvmName) + "<scheme-intent-args>",
                kClass
            ) as SchemeArgs?
            if (args != null) {
                // A field that is absent becomes an empty Optional, which the consumers in
                // initLocationPermissionFlow filter out.
                viewModel.schemeRequestLocationPermission.onNext(args.requestLocationPermission.asOptional())
                viewModel.schemeRemoveAdditionalDriverRentalId.onNext(args.additionalDriverCancelRentalId.asOptional())
            }
        }
    }

    /**
     * The lint suppression covers validatePhoneNumber, which is reached only after the
     * phone-number permission check passes.
     */
    @SuppressLint("MissingPermission")
    private fun observePhoneNumberValidation() {
        // Content changes are debounced by DEBOUNCE_MILLIS, 1000 ms. Changes at 0, 400 and 900 ms
        // yield one validation about 1900 ms in, once a second has passed with no change.
        filterActivityStable(viewModel.contentChanges.throttleWithTimeoutMillis(DEBOUNCE_MILLIS))
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                        onError = logErrorFunctions.onError,
                        onNext = {
                            if (context.isPermissionGrantedPhoneNumber()) {
                                // With the phone-number permission granted, validation runs right
                                // away without a dialog.
                                viewModel.validatePhoneNumber()
                            } else {
                                // Without the permission, a notice is shown first. Dismissing it
                                // in any way, including through the confirm button, launches the
                                // request for READ_PHONE_STATE and READ_PHONE_NUMBERS.
                                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                                        .setTitle(R.string.alert_title_service_use_notice)
                                        .setMessage(R.string.alert_usim_block_permission_noti)
                                        .setPositiveButton(R.string.confirm, null)
                                        .setOnDismissListener {
                                            requestPhonePermissionLauncher.launch(
                                                arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
                                            )
                                        }
                                        .show()
                            }
                        })
    }

    /**
     * confirm is a curried click handler: given the popup, it returns the onNext used for positive
     * clicks. When it is null, the default closes the popup and opens deepLink if that is
     * non-blank.
     */
    internal fun showBottomSheetErrorPopup(message: String?, iconResId: Int?, confirmText: String?, deepLink: String?, confirm: ((ErrorPopupSheet) -> (rx.single.Irrelevant) -> Unit)? = null) {
        val popup = ErrorPopupSheet.builder(context)
            .setMessage(message)
            .setIcon(iconResId)
            .setConfirmText(confirmText)
            .show(supportFragmentManager)
        // show can return null, in which case no click handling is attached.
        if (popup != null) {
            // The click subscription is bound to the popup's view through untilDestroyView, so it
            // ends with the popup rather than with the activity.
            popup.positiveButtonClicks()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilDestroyView(popup, true)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = confirm?.invoke(popup) ?: {
                        popup.dismiss()
                        // A null or blank deep link only closes the popup. Otherwise the link
                        // opens as ACTION_VIEW through startActivityLauncher.
                        if (!deepLink.isNullOrBlank()) {
                            startActivityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
                        }
                    })
        }
    }

    /**
     * Started with startActivity rather than a launcher, so returning from the car info page does
     * not trigger a refresh.
     */
    internal fun showCarInfoWebView(carId: String) {
        activity.startActivity(WebViewActivity.StartArgs.toCarInfo(carId))
    }

    /**
     * Blank messages are ignored. Otherwise the first current sheet height is taken so
     * SnackbarPresenter can place the snackbar above the sheet; initSnackBarPosition then handles
     * later height changes.
     */
    internal fun showSnackBar(message: String) {
        if (!message.isBlank()) {
            binding.smartKey.slideHeights()
                .firstElement()
                .observeOnMain()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onComplete = {},
                    onSuccess = SnackbarPresenter(this, message))
        }
    }

    /**
     * A new intent to this running activity passes its scheme arguments through the same one-shot
     * holders as the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSchemeIntent(intent)
    }

    /**
     * Work repeated on every resume: the tick, location preparation, the Bluetooth popup trigger,
     * the smart key notification and analytics.
     */
    override fun onResume() {
        super.onResume()
        // The first tick comes right away (delay 0) and then one every TIME_TICK_WIDTH, 3000 ms,
        // on the io scheduler. observeOnIo keeps refreshTick off the main thread.
        Flowable.interval(0L, TIME_TICK_WIDTH, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOnIo()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.refreshTick() })

        viewModel.prepareLocation()

        // Emits a signal with no payload so the smart key view model can decide whether to show
        // its Bluetooth popup.
        smartKeyViewModel.getBluetoothPopupTrigger().onNextIrrelevant()

        // Each trigger is passed to SmartKeyServiceStarter with this activity, and errors here are
        // only logged.
        viewModel.smartKeyNotificationTrigger
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(onError = logErrorFunctions.onError, onNext = SmartKeyServiceStarter(this))

        AnalyticsEvent.View(pageName = "driving").logAnalytics()

        // Empty Optionals are skipped. Each event is logged inside flatMapSingle and passed on
        // unchanged; the subscriber has no onNext, so logging is the only effect.
        viewModel.commonLog
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .flatMapSingle { event ->
                event.logAnalytics()
                Single.just(event)
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError)
    }

    /**
     * Refreshes each time the screen becomes visible, before onResume starts the tick.
     */
    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    /**
     * Maps each ItemHolder subtype to its own row layout through ViewType, and those view types
     * drive both the pool limits and the divider rules in onCreate.
     */
    inner class DriveStatusAdapter : ViewBindingItemAdapter<DriveStatusViewModel.ItemHolder>() {

        /**
         * Covers every ItemHolder subtype the when lists. A negative position maps to UNKNOWN,
         * which inflates a blank row.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position >= 0) {
                when (getItem(position)) {
                    is DriveStatusViewModel.ItemHolder.CarInfo -> ViewType.CAR_INFO
                    is DriveStatusViewModel.ItemHolder.TimePhase -> ViewType.TIME_PHASE
                    is DriveStatusViewModel.ItemHolder.Message -> ViewType.MESSAGE
                    is DriveStatusViewModel.ItemHolder.MainTask -> ViewType.MAIN_TASK
                    is DriveStatusViewModel.ItemHolder.SubTask -> ViewType.SUB_TASK
                    is DriveStatusViewModel.ItemHolder.Cancel -> ViewType.CANCEL
                    is DriveStatusViewModel.ItemHolder.Detail -> ViewType.DETAIL
                }.viewType
            } else {
                ViewType.UNKNOWN.viewType
            }
        }

        /**
         * The view type is turned back into an enum entry by indexing values(), so each entry's
         * viewType must equal its position in ViewType, or the wrong holder is built.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DriveStatusViewModel.ItemHolder, *, *> = when (ViewType.values()[viewType]) {
            ViewType.CAR_INFO -> CarInfoViewHolder(parent = parent)
            ViewType.TIME_PHASE -> TimePhaseViewHolder(parent = parent)
            ViewType.MESSAGE -> MessageViewHolder(parent = parent)
            ViewType.MAIN_TASK -> MainTaskViewHolder(parent = parent)
            ViewType.SUB_TASK -> SubTaskViewHolder(parent = parent)
            ViewType.CANCEL -> CancelViewHolder(parent = parent)
            ViewType.DETAIL -> DetailViewHolder(parent = parent)
            ViewType.UNKNOWN -> BlankItemViewHolder<DriveStatusViewModel.ItemHolder>(parent = parent)
        }

    }

    /**
     * Add and remove animate only alpha, fading to 1 or to 0 with a decelerating curve. Durations
     * come from the fields set in onCreate.
     */
    class TaskItemAnimator : RecyclerItemAnimator() {

        override fun getAddAnimator(holder: RecyclerView.ViewHolder) = holder.itemView.animate().alpha(1f)
                .setDuration(addDuration)
                .setInterpolator(DecelerateInterpolator())

        override fun getRemoveAnimator(holder: RecyclerView.ViewHolder) = holder.itemView.animate().alpha(0f)
                .setDuration(removeDuration)
                .setInterpolator(DecelerateInterpolator())

        /**
         * A change that involves a time-phase row is not animated, so its new values appear in
         * place.
         */
        override fun needAnimateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder) = oldHolder !is TimePhaseViewHolder && newHolder !is TimePhaseViewHolder

        /**
         * The new view fades in and slides from its offset back to 0 in both axes.
         */
        override fun getChangeNewViewAnimator(holder: RecyclerView.ViewHolder) = holder.itemView.animate().alpha(1f).translationX(0f).translationY(0f)
                .setDuration(changeDuration)
                .setInterpolator(AccelerateDecelerateInterpolator())

        /**
         * The old view fades out while moving by the position delta. For example, fromX 0 and toX
         * 40 give translationX 40 over changeDuration.
         */
        override fun getChangeOldViewAnimator(holder: RecyclerView.ViewHolder, changeInfo: RecyclerItemAnimator.ChangeInfo) = holder.itemView.animate().alpha(0f)
                .translationX(changeInfo.toX.toFloat() - changeInfo.fromX)
                .translationY(changeInfo.toY.toFloat() - changeInfo.fromY)
                .setDuration(changeDuration)
                .setInterpolator(AccelerateDecelerateInterpolator())

        /**
         * Moves set no property; only duration and interpolator are configured here.
         */
        override fun getMoveAnimator(holder: RecyclerView.ViewHolder) = holder.itemView.animate()
                .setDuration(moveDuration)
                .setInterpolator(AccelerateDecelerateInterpolator())

    }

    /**
     * Draws the start and end times and a progress bar for the rental's time phase.
     */
    inner class TimePhaseViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<DriveStatusViewModel.ItemHolder, DriveStatusViewModel.ItemHolder.TimePhase, ItemDriveTimePhaseBinding>(
            parent,
            ItemDriveTimePhaseBinding::inflate
        ) {

        override fun onBind(item: DriveStatusViewModel.ItemHolder.TimePhase, position: Int) {
            val timePhase = item.phaseSpec
            // takeIf turns a zero tint into null, which orElse replaces with grey040. The same
            // zero-means-default rule applies to the end text and progress tints.
            val startTextColor = timePhase.startTextTint.takeIf { it != 0 }.orElse { R.color.grey040 }.toInt()
            val endTextColor = timePhase.endTextTint.takeIf { it != 0 }.orElse { R.color.grey040 }.toInt()
            val phaseProgressBackgroundColor = timePhase.progressTint.takeIf { it != 0 }.orElse { R.color.grey040 }.toInt()

            binding.run {
                textTimeStart.text = timePhase.startText
                textTimeStart.setTextColor(context.getColorCompat(startTextColor))
                textTimeEnd.text = timePhase.endText
                textTimeEnd.setTextColor(context.getColorCompat(endTextColor))
                // max is set before progress, so a progressNow above the old max is not clipped
                // against a stale maximum.
                progressTime.max = timePhase.progressMax
                progressTime.progress = timePhase.progressNow
                progressTime.progressTintList = context.getColorStateListCompat(phaseProgressBackgroundColor)
            }
        }

    }

    /**
     * The message row only sets its text.
     */
    class MessageViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<DriveStatusViewModel.ItemHolder, DriveStatusViewModel.ItemHolder.Message, ItemDriveMessageBinding>(
            parent,
            ItemDriveMessageBinding::inflate
    ) {

        override fun onBind(item: DriveStatusViewModel.ItemHolder.Message, position: Int) {
            binding.textMessage.text = item.message
        }

    }

    /**
     * Binds a main task card, whose colours, text visibility, icons, thumbnail and click handling
     * all come from the item.
     */
    inner class MainTaskViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<DriveStatusViewModel.ItemHolder, DriveStatusViewModel.ItemHolder.MainTask, ItemDriveTaskMainBinding>(
            parent,
            ItemDriveTaskMainBinding::inflate
    ) {

        override fun onBind(item: DriveStatusViewModel.ItemHolder.MainTask, position: Int) {
            val mainTask = item.mainTask
            // A zero background falls back to white, a zero main text colour to black and a zero
            // sub text colour to grey040.
            val mainTaskBackgroundColor = mainTask.backgroundColor.takeIf { it != 0 }.orElse { android.R.color.white }.toInt()
            val mainTextColor = mainTask.mainTextColor.takeIf { it != 0 }.orElse { android.R.color.black }.toInt()
            val subTextColor = mainTask.subTextColor.takeIf { it != 0 }.orElse { R.color.grey040 }.toInt()

            binding.run {
                background.run {
                    setBackgroundColor(context.getColorCompat(mainTaskBackgroundColor))
                    // Inside run, background refers to the view's own Drawable, which
                    // setBackgroundColor has just replaced. Alpha 0.5 becomes 127 on the 0 to 255
                    // scale.
                    background.alpha = (mainTask.alpha * 255).toInt()
                }
                textTitle.run {
                    text = mainTask.message
                    setTextColor(context.getColorCompat(mainTextColor))
                    alpha = mainTask.alpha
                    setVisible(isNotEmpty(mainTask.message))
                }
                textSubtitle.run {
                    text = mainTask.taskName
                    setTextColor(context.getColorCompat(mainTextColor))
                    alpha = mainTask.alpha
                    setVisible(isNotEmpty(mainTask.taskName))
                }
                textWarning.run {
                    text = mainTask.textWarning
                    setTextColor(context.getColorCompat(subTextColor))
                    alpha = mainTask.alpha
                    setVisible(isNotEmpty(mainTask.textWarning))
                }
                // Both copies follow textWarning's visibility, so they must be set after
                // textWarning has been updated.
                dummyTextWarning.visibility = textWarning.visibility
                iconWarning.run {
                    visibility = textWarning.visibility
                    alpha = mainTask.alpha
                    setImageResource(mainTask.warningIcon)
                }
                iconAction.run {
                    // An actionIcon of 0 hides the icon.
                    setVisible(mainTask.actionIcon != 0)
                    alpha = mainTask.alpha
                    setImageResource(mainTask.actionIcon)
                }

                val actionThumbnail = mainTask.actionThumbnail
                // Views are recycled, so the else branch clears Glide and hides the thumbnail,
                // which stops an image from a previously bound task from showing.
                if (actionThumbnail != null && !actionThumbnail.isBlank()) {
                    thumbnailAction.setVisible(true)
                    Glide.with(this@DriveStatusActivity)
                            .load(mainTask.actionThumbnail)
                            .placeholder(ColorDrawable(context.getColorCompat(R.color.drivingmode_grey040)))
                            .centerCrop()
                            .into(thumbnailAction)
                } else {
                    thumbnailAction.setVisible(false)
                    Glide.with(this@DriveStatusActivity).clear(thumbnailAction)
                }

                // The click subscription is tied to this holder's lifecycle. A task without a
                // click gets no subscription, and its background is made non-clickable.
                if (mainTask.hasClick) {
                    filterActivityStable(background.clicks().throttleUi())
                            .flatMapSingle { click -> if (isFinishing) Single.never() else Single.just(click) }
                            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                            .onCatchResumeNext()
                            .repeatWhen(Flowables.whenEnd())
                            .onBackpressureLatest()
                            .untilLifecycle(this@MainTaskViewHolder)
                            .subscribeBy(
                                    onError = dialogErrorFunctions.onError,
                                    onNext = { viewModel.runTask(mainTask) })
                } else {
                    background.isClickable = false
                }
            }
        }

    }

    inner class SubTaskViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<DriveStatusViewModel.ItemHolder, DriveStatusViewModel.ItemHolder.SubTask, ItemDriveTaskSubBinding>(
            parent,
            ItemDriveTaskSubBinding::inflate
    ) {

        /**
         * Binds a sub task row. Each text part is shown only when it has content, and the below
         * area is shown only when one of its parts is.
         */
        override fun onBind(item: DriveStatusViewModel.ItemHolder.SubTask, position: Int) {
            val subTask = item.subTask

            binding.run {
                // The drawable is tinted with grey040. A null taskIcon clears the image.
                iconTask.setImageDrawable(subTask.taskIcon?.let { icon ->
                    context.getDrawableCompat(icon)?.apply {
                        setTintList(context.getColorStateListCompat(R.color.grey040))
                    }
                })
                textTask.run {
                    text = subTask.taskName
                    setVisible(isNotEmpty(text))
                }
                textMessage.run {
                    text = subTask.message
                    setVisible(isNotEmpty(text))
                }
                textBelow.run {
                    text = subTask.textBelow
                    setVisible(isNotEmpty(text))
                }
                tagBelow.run {
                    setTextTag(subTask.tagBelow)
                    setVisible(isNotEmpty(subTask.tagBelow))
                }
                // The row below the task is visible when either the below text or the below tag is
                // non-empty.
                belowLayout.setVisible(isNotEmpty(textBelow.text) || isNotEmpty(subTask.tagBelow))
                textAction.run {
                    text = subTask.actionName
                    setVisible(isNotEmpty(text))
                }
                tagRight.run {
                    setTextTag(subTask.tagRight)
                    // Unlike the other parts, the right tag is hidden when it is blank, not only
                    // when it is empty.
                    setVisible(!subTask.tagRight.isBlank())
                }

                val actionThumbnail = subTask.actionThumbnail
                // Same recycling rule as the main task: either load the thumbnail or clear it and
                // hide the view.
                if (actionThumbnail != null && !actionThumbnail.isBlank()) {
                    thumbnailAction.setVisible(true)
                    Glide.with(this@DriveStatusActivity)
                        .load(subTask.actionThumbnail)
                        .placeholder(ColorDrawable(context.getColorCompat(R.color.drivingmode_grey040)))
                        .centerCrop()
                        .into(thumbnailAction)
                } else {
                    thumbnailAction.setVisible(false)
                    Glide.with(this@DriveStatusActivity).clear(thumbnailAction)
                }

                // The subscription is always made, and a click is dropped when the bound sub task
                // has no click. The subTask captured at bind time is the one run.
                filterActivityStable(background.clicks().throttleUi())
                        .filter { subTask.hasClick }
                        .flatMapSingle { click -> if (isFinishing) Single.never() else Single.just(click) }
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilLifecycle(this@SubTaskViewHolder)
                        .subscribeBy(
                                onError = dialogErrorFunctions.onError,
                                onNext = {
                                    viewModel.runTask(subTask)
                                }
                        )
            }
        }

    }

    /**
     * A cancel row whose content and click depend on having a rental id.
     */
    inner class CancelViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<DriveStatusViewModel.ItemHolder, DriveStatusViewModel.ItemHolder.Cancel, ItemDriveStatusCancelBinding>(
            parent,
            ItemDriveStatusCancelBinding::inflate
    ) {

        /**
         * A null or blank rentalId hides the content, and the filter chain drops clicks. For
         * example, "  " yields an empty Optional, so cancelRental is never called.
         */
        override fun onBind(item: DriveStatusViewModel.ItemHolder.Cancel, position: Int) {
            binding.run {
                textContent.setVisible(!item.rentalId.isNullOrBlank())

                filterActivityStable(background.clicks().throttleUi())
                        .map { item.rentalId?.takeIf { it.isNotBlank() }.asOptional() }
                        .filter { it.getOrNull() != null }
                        .map { it.getOrThrow() }
                        .flatMapSingle { rentalId -> if (isFinishing) Single.never() else Single.just(rentalId) }
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@CancelViewHolder)
                        .subscribeBy(
                                onError = dialogErrorFunctions.onError,
                                onNext = { rentalId -> viewModel.cancelRental(rentalId) })
            }
        }

    }

    /**
     * Same rule as the cancel row, with a valid rental id opening the rental detail instead.
     */
    inner class DetailViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<DriveStatusViewModel.ItemHolder, DriveStatusViewModel.ItemHolder.Detail, ItemDriveStatusDetailBinding>(
            parent,
            ItemDriveStatusDetailBinding::inflate
    ) {

        /**
         * Clicks on a row without a non-blank rentalId are dropped before openRentalDetail.
         */
        override fun onBind(item: DriveStatusViewModel.ItemHolder.Detail, position: Int) {
            binding.run {
                textContent.setVisible(!item.rentalId.isNullOrBlank())

                filterActivityStable(background.clicks().throttleUi())
                        .map { item.rentalId?.takeIf { it.isNotBlank() }.asOptional() }
                        .filter { it.getOrNull() != null }
                        .map { it.getOrThrow() }
                        .flatMapSingle { rentalId -> if (isFinishing) Single.never() else Single.just(rentalId) }
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@DetailViewHolder)
                        .subscribeBy(
                                onError = dialogErrorFunctions.onError,
                                onNext = { rentalId -> viewModel.openRentalDetail(rentalId) })
            }
        }

    }

    /**
     * Binds the car image, the warning icon, the car texts and the charge amount, and routes taps
     * to the warning handler.
     */
    inner class CarInfoViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<DriveStatusViewModel.ItemHolder, DriveStatusViewModel.ItemHolder.CarInfo, ItemDriveCarInfoBinding>(
            parent,
            ItemDriveCarInfoBinding::inflate
    ) {

        /**
         * A zero warning text colour falls back to grey040 for the charge amount.
         */
        override fun onBind(item: DriveStatusViewModel.ItemHolder.CarInfo, position: Int) {
            val carInfo = item.rentSpec
            val chargeAmountTextColor = carInfo.warningTextColor.takeIf { it != 0 }.orElse { R.color.grey040 }.toInt()
            binding.run {
                // An empty imageUrl clears any previous Glide request on imageCar, so a recycled
                // row shows no stale car.
                if (isNotEmpty(carInfo.imageUrl)) {
                    Glide.with(this@DriveStatusActivity)
                            .load(carInfo.imageUrl)
                            .placeholder(R.drawable.gr_none_car_detail_1_reverse)
                            .fitCenter()
                            .into(imageCar)
                            .getSize { width, height ->
                                if (carInfo.chargeAmount.isEmpty() && width > height) {
                                    // With no charge amount and a wide image, the view keeps its
                                    // height and takes the image's aspect ratio. For example,
                                    // 400x200 gives ratio 2.0, so a 150 px tall view becomes 300
                                    // px wide. Any other case uses the square CAR_INFO_IMAGE_SIZE.
                                    val ratio = width * 1.0 / height
                                    // Posted so the change runs after layout, once imageCar.height
                                    // has its measured value.
                                    imageCar.post {
                                        imageCar.layoutParams.apply {
                                            this.height = imageCar.height
                                            this.width = (this.height * ratio).toInt()
                                        }
                                    }
                                } else {
                                    imageCar.post {
                                        imageCar.layoutParams.apply {
                                            this.height = CAR_INFO_IMAGE_SIZE
                                            this.width = CAR_INFO_IMAGE_SIZE
                                        }
                                    }
                                }
                            }
                } else {
                    Glide.with(this@DriveStatusActivity).clear(imageCar)
                }
                imageWarning.run {
                    setImageResource(carInfo.warningIcon)
                    setVisible(carInfo.warningIcon != 0)
                }
                textCarMainInfo.text = carInfo.carMainText
                textCarSubInfo.text = carInfo.carSubText
                textCarChargeType.text = carInfo.carChargeType
                textCarChargeAmount.run {
                    text = carInfo.chargeAmount
                    setTextColor(context.getColorCompat(chargeAmountTextColor))
                    // A chargeIcon of 0 passes null and removes the start drawable; otherwise the
                    // icon is placed at the start.
                    setCompoundDrawablesWithIntrinsicBounds(carInfo.chargeIcon.takeIf { it != 0 }?.let { context.getDrawableCompat(carInfo.chargeIcon) }, null, null, null)
                    setVisible(isNotEmpty(carInfo.chargeAmount))
                }
                // The divider is shown and hidden together with the charge amount.
                dividerCarChargeType.setVisible(isNotEmpty(carInfo.chargeAmount))

                // Each click passes the item's rentSpec to DriveWarningHandler.
                filterActivityStable(backgroundCarInfo.clicks().throttleUi())
                        .map { item.rentSpec }
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@CarInfoViewHolder)
                        .subscribeBy(
                                onError = dialogErrorFunctions.onError,
                                onNext = DriveWarningHandler(this@DriveStatusActivity))
            }
        }

    }

    /**
     * Used for UNKNOWN view types; it inflates a blank layout and binds nothing.
     */
    inner class BlankItemViewHolder<ItemType>(
        parent: ViewGroup
    ) : BindingItemViewHolder<ItemType, ItemBlankBinding>(
            parent,
            ItemBlankBinding::inflate
    )

    /**
     * The default pool size of 5 applies only to UNKNOWN. Task rows allow 10 recycled views each,
     * and the single-instance rows allow 1.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        UNKNOWN(), CAR_INFO(1), TIME_PHASE(1), MESSAGE(1), MAIN_TASK(10), SUB_TASK(10), CANCEL(1), DETAIL(1);

    }

    companion object {
        /**
         * Period of the onResume tick, 3000 ms.
         */
        val TIME_TICK_WIDTH = TimeUnit.SECONDS.toMillis(3L)

        /**
         * Quiet period for phone-number validation, 1000 ms.
         */
        private val DEBOUNCE_MILLIS = TimeUnit.SECONDS.toMillis(1L)

        /**
         * Square size applied to the car image unless it is stretched to fit a wide picture.
         */
        internal val CAR_INFO_IMAGE_SIZE = dpToPx(160)
        private val MARGIN_LARGE = dpToPx(24)
        private val DIVIDER_HEIGHT = dpToPx(2)
        private val MARGIN_SMALL = dpToPx(8)
        /**
         * Gap kept between the snackbar and the top of the sheet.
         */
        internal val PADDING_MEDIUM = dpToPx(16)
    }

    /**
     * Moshi generates the JSON adapter for this class. Both fields are optional and default to
     * null, and a null value becomes an empty Optional in handleSchemeIntent.
     */
    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val additionalDriverCancelRentalId: String? = null,
        val requestLocationPermission: Boolean? = null
    ) : SchemeIntentKeys
}
