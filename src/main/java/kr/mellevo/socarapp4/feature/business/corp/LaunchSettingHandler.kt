/*
 * Opens the corporate business setting screen with the given start arguments, after logging the
 * profile click. The arguments are stored in the intent, which is started through the activity's
 * result launcher. A launch failure is reported and then rethrown.
 * ActivityFinisher.afterStartRequest runs whether or not a launch happened.
 */
package kr.mellevo.socarapp4.feature.business.corp

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import errors.ErrorReporter

class LaunchSettingHandler(
    private val activity: CorpBusinessActivity
) : Function1<CorpBusinessSettingActivity.StartArgs, Unit> {

  override fun invoke(args: CorpBusinessSettingActivity.StartArgs) {
    activity.viewModel.logSelectProfileClick()
    val baseActivity = activity.activity
    val resultLauncher = activity.resultLauncher
    // Proceeds only while result requests are enabled, and disables further ones.
    if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
      try {
        val intent = Intent(baseActivity.context, CorpBusinessSettingActivity::class.java)
        val startArgsClass = CorpBusinessSettingActivity.StartArgs::class
        // The key is the class's qualified name, or its jvmName when that is null, plus a suffix,
        // e.g. ...StartArgs<start-intent-args>.
        baseActivity.intentExtractor.putToStartIntent(
          intent,
          (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
          args,
          CorpBusinessSettingActivity.StartArgs::class
        )
        resultLauncher.launch(intent)
      } catch (e: ActivityNotFoundException) {
        ErrorReporter.report(e, baseActivity, true)
        throw e
      }
    }
    ActivityFinisher.afterStartRequest(baseActivity)
  }

}
