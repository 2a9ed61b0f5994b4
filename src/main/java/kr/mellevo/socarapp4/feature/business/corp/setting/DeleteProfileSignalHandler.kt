/*
 * Turns the view model's delete-profile signal into a result for the calling screen. It formats a
 * toast text from the signal's corporate name and stores it in a fresh intent, under a key built
 * from the result class name, then closes the screen with a transition.
 */
package kr.mellevo.socarapp4.feature.business.corp.setting

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import mellevo.Mellevo.R

class DeleteProfileSignalHandler(private val activity: CorpBusinessSettingActivity) :
    (CorpBusinessSettingViewModel.DeleteProfileSignal) -> Unit {
    override fun invoke(signal: CorpBusinessSettingViewModel.DeleteProfileSignal) {
        val toast = activity.context
            .getString(R.string.businessprofile_setting_toast_delected, signal.corpName)
        val resultActivity = activity.activity
        val resultCode = CorpBusinessSettingActivity.ResultCodes.DELETE_PROFILE
        val result = CorpBusinessSettingActivity.ResultDeleteProfile(toast)
        val intent = Intent()
        val resultClass = CorpBusinessSettingActivity.ResultDeleteProfile::class
        // The result is stored under the class name of the result type
        resultActivity.intentExtractor.putToResultIntent(
            intent,
            (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
            result,
            CorpBusinessSettingActivity.ResultDeleteProfile::class,
        )
        // The result must be set before the finish below, or the caller would not receive
        // DELETE_PROFILE with the toast.
        resultActivity.setResult(resultCode, intent)
        activity.activity.finishWithTransition().asPaging()
    }
}
