/*
 * Opens the rent detail screen for a result, using the signal's start location with
 * fromChangedDeliveryUx set to true. The StartArgs go into the Intent under the class's qualified
 * name, or its JVM name, plus a start-args suffix. The Intent is launched through the activity's
 * rentDetailLauncher, and ActivityFinisher.afterStartRequest runs unless launching threw.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class RentDetailLauncher(
	private val activity: DeliveryLocationHomeActivity
) : (DeliveryLocationHomeViewModel.RentDetailSignal) -> Unit {

	override fun invoke(signal: DeliveryLocationHomeViewModel.RentDetailSignal) {
		val baseActivity = activity.activity
		val startArgs = RentDetailActivity.StartArgs(
			location = signal.startLocation,
			fromChangedDeliveryUx = true
		)
		val launcher = activity.rentDetailLauncher
		// 중복 요청 방지
		if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
			try {
				val intent = Intent(baseActivity.context, RentDetailActivity::class.java)
				val kClass = RentDetailActivity.StartArgs::class
				baseActivity.intentExtractor.putToStartIntent(
					intent,
					(kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
					startArgs,
					RentDetailActivity.StartArgs::class
				)
				launcher.launch(intent)
			} catch (e: ActivityNotFoundException) {
				// A missing activity is handed to ErrorReporter.onStartActivityForResultFailed and rethrown.
				ErrorReporter.onStartActivityForResultFailed(e, baseActivity, true)
				throw e
			}
		}
		ActivityFinisher.afterStartRequest(baseActivity)
	}
}
