/*
 * Implements many callback, listener and task interfaces in one class, so a single instance can be
 * passed to Rx, Play Services Tasks, Firebase, map, view and camera APIs alike. Each override
 * casts target to the type it expects. Overrides with several uses switch on selector, and a few
 * use selector as a value instead, such as the exposure index or the side sheet state. Some
 * branches create further CallbackDispatcher instances; for example, subscribe attaches one with
 * selector 7 as a task's completion listener, and onComplete maps selector 7 to completing the
 * emitter.
 */
package kr.mellevo.socarapp4.common.controller

import accessibility.AccessibilityManagerSupport
import accessibility.ViewCommand
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationSequence
import barcode.BarcodeCallback
import barcode.BarcodeResult
import camera2.ExposureCompensationRunnable
import camera2.ExposureControl
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import components.ConnectorHolder
import components.InteropHolder
import connector.Connector
import kotlinx.coroutines.CompletableDeferred
import crashlytics.Logger
import crashlytics.NativeComponent
import crashlytics.NativeComponentProxy
import crashreport.ReportWithSessionId
import app.uri.checkDebug
import divider.FlexibleDividerDecoration
import fcmktx.messaging
import firebasektx.Firebase
import googlemap.GoogleMapReadyCallback
import okhttp3.Call
import okhttp3.EventListener
import inject.Deferred
import javax.inject.Provider
import interop.InteropComponent
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import futures.CallbackToFutureAdapter
import kr.mellevo.ocr.matcher.TextMatcher
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import kr.mellevo.socarapp4.common.notification.unit.BigPictureNotification
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList
import kr.mellevo.socarapp4.common.view.widget.PermissionRequestDialog
import kr.mellevo.socarapp4.common.view.widget.PermissionSettingDialog
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeActivity
import kr.mellevo.socarapp4.feature.register.license.camera.LicenseCameraViewModel
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import livedata.LiveDataEmitterObserver
import livedata.ObserverRemover
import app.fileops.logError
import app.map.NaverMapController
import matching.MatchTarget
import matching.MatchValue
import navermap.NaverMapReadyCallback
import net.cachapa.expandablelayout.ExpandableLayout
import app.device2.isPermissionGrantedPartialLocation
import persistence.EventStore
import persistence.SQLiteEventStore
import app.push.di.TokenSuccessHandler
import remoteconfig.RemoteConfig
import result.ResultCallback
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import rx.single.onCompleteSafe
import rx.single.onErrorSafe
import io.reactivex.functions.Predicate
import rxtask.EmitterListenerDispatcher
import scheduling.Uploader
import scheduling.WorkInitializer
import sessions.SessionEvent
import sessions.SessionEvents
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityFullTimePickerBinding
import mellevo.Mellevo.databinding.ActivityIdentificationBinding
import synchronization.SynchronizationGuard
import tasklistener.SuccessListenerDispatcher
import textfield.DropdownEndIconDelegate
import threading.MainThread
import transport.Transformer
import viewcompat.ViewSupport
import app.ui.extensions.setVisible

// Shared callback object: [selector] picks the handler and [target] is the captured object it works on
class CallbackDispatcher(val target: Any, val selector: Int) :
    ObservableOnSubscribe<Any?>,
    ResultCallback<Any?>,
    OnCompleteListener<Any?>,
    Predicate<Any>,
    SynchronizationGuard.CriticalSection<Any?>,
    SQLiteEventStore.Producer<Any?>,
    AccessibilityManagerSupport.TouchExplorationStateChangeListener,
    AnimationSequence.OnEndListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    SingleOnSubscribe<Any?>,
    OnFailureListener,
    NaverMap.OnMapClickListener,
    FlexibleDividerDecoration.VisibilityProvider,
    ExpandableLayout.OnExpansionUpdateListener,
    BarcodeCallback,
    NestedScrollView.OnScrollChangeListener,
    EventListener.Factory,
    CallbackToFutureAdapter.Resolver<Any?>,
    ViewCommand {

    /**
     * Encodes the session event to JSON with the shared encoder and logs it at debug level. It
     * returns the UTF-8 bytes of that JSON.
     */
    override fun apply(value: Any?): Any? {
        val event = value as SessionEvent
        val json: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: $json")
        return json.toByteArray(Charsets.UTF_8)
    }

    /**
     * For selector 3 this returns "setExposureCompensationIndex[3]". The completer is settled
     * later by the runnable on control.executor, not by this method.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val control = target as ExposureControl
        // here the selector carries the requested exposure compensation index
        val index = selector
        control.executor.execute(ExposureCompensationRunnable(control, completer, index, 0))
        return "setExposureCompensationIndex[$index]"
    }

    /**
     * Only scan text containing "elecle" is parsed as a URI to read its "sn" query parameter. Any
     * other code, or a URI without that parameter, leaves serialNumber null, and the result is
     * ignored.
     */
    override fun barcodeResult(result: BarcodeResult) {
        val activity = target as BikeRentScanActivity
        val text: String = result.text
        var serialNumber: String? = null
        if (text.contains("elecle")) {
            serialNumber = Uri.parse(text).getQueryParameter("sn")
        }
        if (serialNumber != null) {
            // Pushes false to the scan-camera subject before starting the availability check. That
            // check uses the serial number and the QR-code check method.
            activity.viewModel.isQRScanCameraStart().onNext(false)
            activity.viewModel.scanBikeStatus(serialNumber, GetBikeRentalAvailabilityParams.CheckWay.QRCODE)
        }
    }

    /**
     * Returns the same EventListener for every call. All calls created through this factory
     * therefore share one listener instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * selector 0 resets the stored client metrics, and selector 1 returns whatever cleanUp
     * returns. Every other selector reschedules each active context with a second argument of 1.
     * If there are no active contexts, nothing is scheduled.
     */
    override fun execute(): Any? {
        when (selector) {
            0 -> {
                (target as Uploader).clientHealthMetricsStore.resetClientMetrics()
                return null
            }

            1 -> return (target as EventStore).cleanUp()

            else -> {
                val initializer = target as WorkInitializer
                for (context in initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Stores the component once the deferred dependency is provided: selector 8 stores the native
     * crash component after logging, selector 11 stores the connector, and any other selector
     * stores the interop component. provider.get() is cast directly, so a mismatched type throws.
     */
    override fun handle(provider: Provider<Any?>) {
        when (selector) {
            8 -> {
                val proxy = target as NativeComponentProxy
                Logger.getLogger().d("Crashlytics native component now available.")
                proxy.nativeComponent.set(provider.get() as NativeComponent)
            }

            11 -> (target as ConnectorHolder).connector.set(provider.get() as Connector)

            else -> (target as InteropHolder).interop.set(provider.get() as InteropComponent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (selector) {
            // An empty grant map has no false value, so the dialog is dismissed. The first denial
            // found calls onPermissionDenied and stops, without dismissing.
            0 -> {
                val dialog = target as PermissionRequestDialog
                val grants = result as Map<*, *>
                // dismiss only when every requested permission was granted
                for (granted in grants.values) {
                    if (!(granted as Boolean)) {
                        dialog.onPermissionDenied()
                        return
                    }
                }
                dialog.dismiss()
            }

            1 -> {
                val dialog = target as PermissionSettingDialog
                dialog.dismiss()
            }

            else -> {
                val activity = target as WebViewActivity
                // Forwards the raw permission map unchanged. The unchecked cast assumes String
                // keys and Boolean values.
                activity.permissionResult.onNext(result as Map<String, Boolean>)
            }
        }
    }

    /**
     * Restarts the animator each time the sequence ends. The animation therefore repeats for as
     * long as this listener stays attached.
     */
    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when (selector) {
            0 -> bo.app.i1_2.b(target as bo.app.i1_2, task)

            1 -> com.google.firebase.messaging.h0_2.a(target as Intent)

            2 -> (target as com.google.firebase.messaging.j0_2.a_2).b.trySetResult(null)

            // cancel(false) stops the scheduled work only if it has not started, and it does not
            // interrupt a run already in progress.
            3 -> (target as ScheduledFuture<*>).cancel(false)

            // Maps the task's outcome onto the deferred. An exception takes precedence, then
            // cancellation; only a successful task completes the deferred with its result.
            4 -> {
                val deferred = target as CompletableDeferred<Any?>
                val exception = task.exception
                if (exception == null) {
                    if (task.isCanceled) {
                        deferred.cancel()
                    } else {
                        deferred.complete(task.result)
                    }
                } else {
                    deferred.completeExceptionally(exception)
                }
            }

            5 -> {
                val context = target as Context
                try {
                    // A successful task returns normally and nothing happens. Only ApiException is
                    // caught here, so other failure types propagate from getResult.
                    task.getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    // 6: the location settings can be fixed by the user
                    if (e.statusCode == 6) {
                        val sender = (e as? ResolvableApiException)?.resolution?.intentSender
                        if (sender != null) {
                            // Context.startIntentSender launches the resolution UI without
                            // delivering any result back here. If the exception is not resolvable,
                            // or has no intent sender, nothing is shown.
                            context.startIntentSender(sender, null, 0, 0, 0, null)
                        }
                    }
                }
            }

            6 -> (target as androidx.camera.core.d_2).close()

            7 -> (target as ObservableEmitter<Any?>).onCompleteSafe()

            8 -> (target as RemoteConfig).fetchAndActivate()

            else -> (target as LicenseCameraViewModel).blockUi(false)
        }
    }

    /**
     * expansionFraction is ignored and only state selects the icon. States outside 0 to 3 fall
     * back to the "more" arrow.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        val activity = target as IdentificationActivity
        // expanding or expanded layouts show the "less" arrow
        (activity.viewBinding!! as ActivityIdentificationBinding).checkTermSectionAuthExpand.setImageResource(
            when (state) {
                0, 1 -> R.drawable.legacy_ic_24_expand_more_grey_060
                2, 3 -> R.drawable.legacy_ic_24_expand_less_grey_060
                else -> R.drawable.legacy_ic_24_expand_more_grey_060
            }
        )
    }

    override fun onFailure(e: Exception) {
        logError(e, target as TextMatcher)
    }

    /**
     * Emits Unit on every tap, no matter where on the map it lands. The screen point and the
     * coordinate are both dropped.
     */
    override fun onMapClick(point: PointF, coord: LatLng) {
        val controller = target as NaverMapController
        controller.mapClickEmitter.onNext(Unit)
    }

    /**
     * The shadow appears as soon as the content scrolls below the top, for example at scrollY = 1.
     * It hides again at scrollY = 0.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val activity = target as DateTimePickerActivity
        (activity.viewBinding!! as ActivityFullTimePickerBinding).datePickerShadow.setVisible(scrollY > 0)
    }

    /**
     * selector 5 lets the search bar take focus in touch mode only while touch exploration is
     * enabled. Every other selector updates the dropdown's end icon instead.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (selector) {
            5 -> (target as SearchBar).isFocusableInTouchMode = enabled

            else -> {
                val delegate = target as DropdownEndIconDelegate
                val editText = delegate.editText
                // Only non-editable dropdowns, where inputType is 0, are changed. The end icon
                // gets importance 2 (IMPORTANT_FOR_ACCESSIBILITY_NO) while touch exploration is
                // on, and 1 (YES) otherwise. An editable field or a missing editText leaves the
                // icon unchanged.
                if (editText != null && editText.inputType == 0) {
                    ViewSupport.setImportantForAccessibility(delegate.endIconView, if (enabled) 2 else 1)
                }
            }
        }
    }

    /**
     * selector is written as the new sheet state, so each instance always moves the sheet to one
     * fixed state. The command is always reported as handled.
     */
    override fun perform(view: View, arguments: ViewCommand.CommandArguments?): Boolean {
        (target as SideSheetBehavior<*>).state = selector
        return true
    }

    /**
     * Begins a transaction and returns null. The caller owns the transaction and must end it on
     * the same database.
     */
    override fun produce(): Any? {
        (target as SQLiteDatabase).beginTransaction()
        return null
    }

    /**
     * selector 22 delegates to the reservation list and 23 to the account list. Every other
     * selector delegates to the requirement notice screen.
     */
    override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
        return when (selector) {
            22 -> BottomSheetReservationList.isDividerHidden(target as BottomSheetReservationList, position)
            23 -> SelectAccountActivity.isDividerHidden(target as SelectAccountActivity, position)
            else -> RequirementNoticeActivity.isDividerHidden(target as RequirementNoticeActivity, position)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (selector) {
            // Without partial location permission, the stream completes with no items. Otherwise
            // the last known location feeds the emitter: cancellation and failure go to
            // EmitterTaskListener, and task completion reaches onComplete with selector 7, which
            // completes the emitter. Any exception thrown while setting this up is sent to the
            // emitter as an error.
            0 -> {
                val controller = target as LocationController
                try {
                    if (isPermissionGrantedPartialLocation(controller.context)) {
                        val lastLocation = controller.fusedLocationClient().lastLocation
                        val callback = LocationController.LastLocationCallback(emitter)
                        lastLocation.addOnSuccessListener(SuccessListenerDispatcher(3, callback))
                            .addOnCanceledListener(EmitterTaskListener(emitter))
                            .addOnCompleteListener(CallbackDispatcher(emitter, 7))
                            .addOnFailureListener(EmitterTaskListener(emitter))
                    } else {
                        emitter.onCompleteSafe()
                    }
                } catch (e: Exception) {
                    emitter.onErrorSafe(e)
                }
            }

            else -> {
                val liveData = target as LiveData<Any?>
                val observer = LiveDataEmitterObserver(liveData, emitter)
                // The remover is registered as the emitter's cancellable. Disposing the
                // subscription then detaches the forever-observer, which would otherwise stay
                // attached to the LiveData.
                emitter.setCancellable(ObserverRemover(liveData, observer))
                liveData.observeForever(observer)
            }
        }
    }

    /**
     * selector 0 compares the item, as a MatchTarget, with target, as a MatchValue, using equals.
     * Every other selector compares the item with target directly.
     */
    override fun test(item: Any): Boolean {
        return when (selector) {
            0 -> (item as MatchTarget).equals(target as MatchValue)
            else -> item == target
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (selector) {
            // Returns true only when the task succeeded. A failure to delete the report file is
            // logged as a warning but still counts as enqueued.
            9 -> {
                val enqueued: Boolean
                if (task.isSuccessful) {
                    val result = task.result as ReportWithSessionId
                    Logger.getLogger()
                        .d("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId)
                    val reportFile = result.reportFile
                    if (reportFile.delete()) {
                        Logger.getLogger().d("Deleted report file: " + reportFile.path)
                    } else {
                        Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    enqueued = true
                } else {
                    Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    enqueued = false
                }
                return enqueued
            }

            10 -> {
                (target as CountDownLatch).countDown()
                return null
            }

            else -> {
                // getResult rethrows an IOException failure directly. A null bundle, or one
                // holding none of registration_id, unregistered or error, throws
                // SERVICE_NOT_AVAILABLE; the second case also logs the bundle first.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // registration_id is checked first and then unregistered. An error value of "RST"
                // becomes INSTANCE_ID_RESET, and any other error value is thrown as its own
                // message.
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (selector) {
            // selectors 16 and 17 check that they run on the main thread before requesting the map
            // asynchronously. Any exception from the check or the request is sent to the emitter
            // as an error instead of being thrown.
            16 -> {
                val fragment = target as SupportMapFragment
                try {
                    checkDebug(MainThread.isMain())
                    fragment.getMapAsync(GoogleMapReadyCallback(emitter))
                } catch (e: Exception) {
                    emitter.onErrorSafe(e)
                }
            }

            17 -> {
                val fragment = target as MapFragment
                try {
                    checkDebug(MainThread.isMain())
                    fragment.getMapAsync(NaverMapReadyCallback(emitter))
                } catch (e: Exception) {
                    emitter.onErrorSafe(e)
                }
            }

            19 -> {
                val bigPicture = target as BigPictureNotification
                try {
                    // Requests a 2880×1440 bitmap, and the listener settles the emitter with the
                    // outcome. A synchronous exception is replaced by ImageLoadFailedException, so
                    // the original cause is not passed on.
                    Glide.with(bigPicture.context).asBitmap().load(bigPicture.notification.imgUrl)
                        .addListener(BigPictureNotification.BitmapLoadListener(emitter)).submit(2880, 1440)
                } catch (e: Exception) {
                    emitter.onErrorSafe(BigPictureNotification.ImageLoadFailedException())
                }
            }

            else -> {
                // Any other selector requests the messaging token. Success goes through
                // SuccessListenerDispatcher 4 to the token handler, while failure and cancellation
                // reach the emitter through dispatchers 6 and 7.
                val firebase = target as Firebase
                val token = firebase.messaging.token
                val handler = TokenSuccessHandler(emitter)
                token.addOnSuccessListener(SuccessListenerDispatcher(4, handler))
                    .addOnFailureListener(EmitterListenerDispatcher(emitter, 6))
                    .addOnCanceledListener(EmitterListenerDispatcher(emitter, 7))
            }
        }
    }

    /**
     * Ignores the incoming result and returns an already-completed task that holds target.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as com.google.firebase.remoteconfig.internal.c_2.a_2)
    }
}
