/*
 * Finishes the rent detail screen with a confirmed pin location. The signal's pin detail is
 * wrapped in a ConfirmLocationResult and stored in a fresh result intent through
 * activity.activity's intent extractor. The intent is then returned with the CONFIRM_LOCATION
 * code. The screen closes with a paging transition when the flow came from the changed delivery
 * UX, and with a scene transition otherwise.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import android.content.Intent
import kotlin.reflect.jvm.jvmName

internal class ConfirmLocationResultHandler(
    private val activity: RentDetailActivity,
) : (Pair<RentDetailViewModel.ConfirmLocationSignal, Boolean>) -> Unit {

    override fun invoke(pair: Pair<RentDetailViewModel.ConfirmLocationSignal, Boolean>) {
        val (signal, fromChangedDeliveryUx) = pair
        val resultActivity = activity.activity
        val resultCode = RentDetailActivity.ResultCodes.CONFIRM_LOCATION
        val result = RentDetailActivity.ConfirmLocationResult(signal.pinLocationDetail)
        val intent = Intent()
        val resultClass = RentDetailActivity.ConfirmLocationResult::class
        // The result is stored under its class name followed by a fixed suffix.
        resultActivity.intentExtractor.putToResultIntent(
            intent,
            (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
            result,
            RentDetailActivity.ConfirmLocationResult::class,
        )
        // The result is set before either finish call so that it travels back with the closing
        // activity.
        resultActivity.setResult(resultCode, intent)

        if (fromChangedDeliveryUx) {
            activity.activity.finishWithTransition().asPaging()
        } else {
            activity.activity.finishWithTransition().asScene()
        }
    }
}
