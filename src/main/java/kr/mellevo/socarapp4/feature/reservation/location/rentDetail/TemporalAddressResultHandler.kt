/*
 * Reports a TemporalAddress result for the given address type: the type is wrapped and stored in a
 * new result intent through activity.activity's intent extractor under the class-name key. The
 * intent is then set with the TEMPORAL_ADDRESS code. Unlike the confirm-location handler, this
 * code does not finish the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.AddressType

internal class TemporalAddressResultHandler(
    private val activity: RentDetailActivity,
) : (AddressType) -> Unit {

    override fun invoke(type: AddressType) {
        val resultActivity = activity.activity
        val resultCode = RentDetailActivity.ResultCodes.TEMPORAL_ADDRESS
        val address = RentDetailActivity.TemporalAddress(type)
        val intent = Intent()
        val resultClass = RentDetailActivity.TemporalAddress::class
        // The result is stored under its class name followed by a fixed suffix.
        resultActivity.intentExtractor.putToResultIntent(
            intent,
            (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
            address,
            RentDetailActivity.TemporalAddress::class,
        )
        resultActivity.setResult(resultCode, intent)
    }
}
