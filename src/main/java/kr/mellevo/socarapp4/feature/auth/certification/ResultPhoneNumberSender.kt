/*
 * Returns a phone number from the SMS certification screen to its caller. The value goes into an
 * empty result intent under a key built from its class name, then the result is set and the screen
 * closes.
 */
package kr.mellevo.socarapp4.feature.auth.certification

import android.content.Intent
import kotlin.reflect.jvm.jvmName

class ResultPhoneNumberSender(private val activity: SmsCertificationActivity) : (SmsCertificationActivity.ResultPhoneNumber) -> Unit {

    override fun invoke(value: SmsCertificationActivity.ResultPhoneNumber) {
        val resultActivity = activity.activity
        val intent = Intent()
        val kClass = SmsCertificationActivity.ResultPhoneNumber::class
        // The result item is stored under the class name followed by a fixed suffix.
        resultActivity.intentExtractor.putToResultIntent(
            intent,
            (kClass.qualifiedName ?: kClass.jvmName) + "<result-intent-item>",
            value,
            SmsCertificationActivity.ResultPhoneNumber::class
        )
        // The result code itself is PHONE_NUMBER, which is how
        // IdentificationActivity.onActivityResult tells this outcome apart from the others.
        resultActivity.setResult(SmsCertificationActivity.RequestCodes.PHONE_NUMBER, intent)
        activity.activity.finishWithTransition().asPaging()
    }
}
