/*
 * Opens the date-time picker for a result when the view model emits a rent-time signal. The
 * signal's fields are copied into StartArgs with fromChangedDeliveryUx set to true. The StartArgs
 * are stored in the start Intent under a key built from the StartArgs class name and launched
 * through the activity's dateTimePickerLauncher. ActivityFinisher.afterStartRequest runs afterward
 * whenever nothing was thrown.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class DateTimePickerLauncher(
	private val activity: DeliveryLocationHomeActivity
) : (DeliveryLocationHomeViewModel.RentTimeSignal) -> Unit {

	override fun invoke(signal: DeliveryLocationHomeViewModel.RentTimeSignal) {
		val baseActivity = activity.activity
		val startArgs = DateTimePickerActivity.StartArgs(
			selectedInterval = signal.selectedInterval,
			isUserSelected = signal.isUserSelected,
			startPoint = signal.startLocation,
			rentalOption = signal.rentalOption,
			startAtRange = signal.startAtRange,
			endAtRange = signal.endAtRange,
			duration = signal.duration,
			fromChangedDeliveryUx = true
		)
		val launcher = activity.dateTimePickerLauncher
		// 중복 요청 방지
		if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
			try {
				val intent = Intent(baseActivity.context, DateTimePickerActivity::class.java)
				val kClass = DateTimePickerActivity.StartArgs::class
				baseActivity.intentExtractor.putToStartIntent(
					intent,
					(kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
					startArgs,
					DateTimePickerActivity.StartArgs::class
				)
				launcher.launch(intent)
			} catch (e: ActivityNotFoundException) {
				// A missing target activity is passed to ErrorReporter.onStartActivityForResultFailed and
				// then rethrown, so the caller still fails.
				ErrorReporter.onStartActivityForResultFailed(e, baseActivity, true)
				throw e
			}
		}
		ActivityFinisher.afterStartRequest(baseActivity)
	}
}
