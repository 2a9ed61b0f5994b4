/*
 * Returns a confirmed location change to the caller. The signal's start and end locations,
 * interval, additional cost and start-configured flag are packed into a ResultData and put into a
 * result Intent, and the activity then finishes with the CHANGE_LOCATION code.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import android.content.Intent
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName

class ConfirmChangeResultSetter(
	private val activity: DeliveryLocationHomeActivity
) : (DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal) -> Unit {

	override fun invoke(signal: DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal) {
		val baseActivity = activity.activity
		val resultCode = DeliveryLocationHomeActivity.ChangeLocationResultCode.CHANGE_LOCATION
		val resultData = DeliveryLocationHomeActivity.ResultData(
			signal.startLocation,
			signal.endLocation,
			signal.interval,
			signal.additionalCost,
			signal.isStartLocationConfigured
		)
		val intent = Intent()
		val kClass = DeliveryLocationHomeActivity.ResultData::class
		baseActivity.intentExtractor.putToResultIntent(
			intent,
			ActivityFinisher.concat(kClass.qualifiedName ?: kClass.jvmName, "<result-intent-item>"),
			resultData,
			DeliveryLocationHomeActivity.ResultData::class
		)
		baseActivity.setResult(resultCode, intent)

		activity.activity.finishWithTransition().asScene()
	}
}
