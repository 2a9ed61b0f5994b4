/*
 * Runs one deferred action chosen by an integer kind. Each instance holds one target and one kind,
 * both fixed at construction, and run() is the only entry point. Each branch casts target to the
 * type that branch expects, so a mismatched target throws ClassCastException only when run()
 * executes. Kinds 0 to 19 each have their own branch, and any other kind takes the same path as
 * kind 3.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.os.Handler
import android.util.Log
import android.widget.Toast
import com.google.firebase.messaging.j0_2
import com.google.firebase.messaging.z_2
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.common.view.widget.SubTermsCheckBox
import kr.mellevo.common.view.widget.TermsCheckBox
import kr.mellevo.ocr.OcrCameraActivity
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList
import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod
import kr.mellevo.socarapp4.feature.main.MainViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import kr.mellevo.socarapp4.feature.reservation.map.AnimationCancelHandler
import app.favorites.detail.ScrollToBasicInfoAction
import app.state.PermissionApplication
import app.dialog.BaseDialogFragment
import app.dialog.BaseDialogFragment2
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilLifecycle
import app.device2.isAliveActivity
import app.uri.orElse
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.databinding.ActivityFavoritesLocationDetailBinding
import mellevo.Mellevo.databinding.ActivityLocationMapBinding

/**
 * Runs one of several deferred actions on [target]; [kind] selects which one.
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.google.firebase.installations.a_2).b(false)
            1 -> {
                val queue = target as z_2
                // Serialization and the write both happen while holding queue.d's monitor, so
                // other code synchronizing on d cannot change the queue between serialize() and
                // the stored string, which goes under key queue.b.
                synchronized(queue.d) {
                    queue.a.edit().putString(queue.b, queue.serialize()).commit()
                }
            }
            2 -> {
                val pending = target as j0_2.a_2
                // Logs the pending item's action, then completes b with a null result via
                // trySetResult.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + pending.a.action + " finishing."
                )
                pending.b.trySetResult(null)
            }
            // Sends what=1 to the Handler; the else branch does the same for every kind outside 0
            // to 19.
            3 -> (target as Handler).sendEmptyMessage(1)
            4 -> com.journeyapps.barcodescanner.a_2.a((target as com.journeyapps.barcodescanner.a_2.c).`this$0`)
            5 -> {
                val owner = (target as gh.a_2.b).`this$0`
                // b is cleared before a() is called, so a() already sees it false.
                owner.b = false
                owner.a()
            }
            6 -> SubTermsCheckBox.adjustTouchArea(target as SubTermsCheckBox)
            7 -> TermsCheckBox.adjustTouchArea(target as TermsCheckBox)
            8 -> {
                val text = target as CharSequence
                // The text is shown with a fixed prefix using the application context, so no
                // Activity is needed.
                Toast.makeText(PermissionApplication.context, "\ud83d\udc1b" + text, Toast.LENGTH_SHORT).show()
            }
            9 -> {
                val t = (target as Throwable)
                val message = t.message
                // Falls back to the exception's class name when the message is null, empty or
                // whitespace; e.g. a message of " " shows the class name, while "timeout" shows as
                // is.
                val text = message.takeUnless { it.isNullOrBlank() }.orElse { t.javaClass.name }
                Toast.makeText(PermissionApplication.context, "\ud83d\udc1b" + text, Toast.LENGTH_SHORT).show()
            }
            10 -> {
                val it = (target as OcrCameraActivity)
                // Y of the masked image within the screen layout, as image offset plus toolbar
                // height; e.g. offset 300 and toolbar 100 give 400.
                val maskingImageYCoordinate = it.binding.maskingLayout.imageYCoordinate + it.binding.toolbar.getHeight()
                if (it.ocrArgs.topMessage != null) {
                    // Places the top message just above the image: with 400, a 50 px tall message
                    // and padding P, its translation is 350 − P.
                    it.binding.topMessage.setTranslationY(maskingImageYCoordinate - it.binding.topMessage.getHeight() - OcrCameraActivity.DEFAULT_PADDING_PX)
                }
                if (it.ocrArgs.bottomMessage != null) {
                    // Places the bottom message below the image's bottom edge plus padding: 400 +
                    // imageHeight + P.
                    it.binding.bottomMessage.setTranslationY(maskingImageYCoordinate + it.binding.maskingLayout.imageHeight + OcrCameraActivity.DEFAULT_PADDING_PX)
                }
            }
            11 -> {
                (target as BaseDialogFragment).dismiss()
                // The flag is reset only after dismiss() returns.
                target.dismissRequested.set(false)
            }
            12 -> {
                (target as BaseDialogFragment2).dismiss()
                // As with kind 11, the flag is cleared only after dismiss() returns.
                target.dismissing.set(false)
            }
            13 -> BottomSheetReservationList.applyPaddingBottom(target as BottomSheetReservationList)
            14 -> (target as BottomSheetSelectPaymentMethod).setLoading(false)
            15 -> (target as ValueAnimator).start()
            16 -> (target as MainViewModel).updateReservationInfo()
            17 -> {
                // Each time the nickname editor gains focus, runs ScrollToBasicInfoAction; errors
                // are logged and the stream resumes, completion resubscribes via repeatWhen, and
                // the subscription ends when the activity is destroyed. binding!! throws if
                // binding is null.
                val favoritesActivity = target as FavoritesLocationDetailActivity
                (favoritesActivity.binding!! as ActivityFavoritesLocationDetailBinding).editNickname.editorFocusChanges()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .filter { it }
                    .catchErrorFunctions(errorFunctions = favoritesActivity.logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroy(favoritesActivity.activity)
                    .subscribeBy(
                        onError = favoritesActivity.dialogErrorFunctions.onError,
                        onNext = ScrollToBasicInfoAction(favoritesActivity),
                    )
            }
            18 -> {
                val locationMapActivity = target as LocationMapActivity
                // Reads the pin detail view's current height, which is 0 if it has not been laid
                // out yet, and emits it to pinDetailHeight.
                locationMapActivity.pinDetailHeight.onNext(
                    (locationMapActivity.binding!! as ActivityLocationMapBinding).locationMapPinDetail.root.height
                )
            }
            19 -> {
                val rentMapActivity = target as RentMapActivity
                // Does nothing if the activity is no longer alive; otherwise waits for the first
                // initializeAnimationDone value on the IO scheduler, runs ShowTopUiAnimation on
                // the main thread, ties the subscription to the activity lifecycle, and sends
                // errors to AnimationCancelHandler combined with logErrorFunctions.
                if (isAliveActivity(rentMapActivity.activity)) {
                    rentMapActivity.rentMapViewModel.initializeAnimationDone.first()
                        .subscribeOnIo()
                        .observeOnMain()
                        .untilLifecycle(rentMapActivity.activity)
                        .subscribeBy(
                            (ErrorHandler.fromPredicate(AnimationCancelHandler(rentMapActivity)) + rentMapActivity.logErrorFunctions).onError,
                            RentMapActivity.ShowTopUiAnimation(rentMapActivity),
                        )
                }
            }
            else -> (target as Handler).sendEmptyMessage(1)
        }
    }
}
