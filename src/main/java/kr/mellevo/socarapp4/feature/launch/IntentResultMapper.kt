/*
 * Turns a launch signal into the Intent to start and a flag telling whether the deeplink was
 * resolved.
 */
package kr.mellevo.socarapp4.feature.launch

import android.content.Intent
import kr.mellevo.socarapp4.feature.launch.root.RootActivity

class IntentResultMapper(
    private val activity: LaunchActivity
) : (LaunchViewModel.SignalPayload) -> Pair<Intent?, Boolean> {

    override fun invoke(signal: LaunchViewModel.SignalPayload): Pair<Intent?, Boolean> {
        val intentComposerResult = signal.intentComposerResult
        val intent = (intentComposerResult?.uri
            ?.let { uri ->
                Intent(Intent.ACTION_VIEW, uri, activity.context, RootActivity::class.java)
            }
            ?: run {
                // With no URI, a plain RootActivity intent is built only when this activity is the
                // task root, so that the task is not left empty. Otherwise there is no intent.
                when {
                    activity.isTaskRoot -> Intent(activity.context, RootActivity::class.java)
                    else                -> null
                }
            })
            ?.let { composed -> signal.extras?.let { composed.putExtras(it) } ?: composed }
        // A missing composer result counts as not resolved.
        return intent to (intentComposerResult?.isResolved ?: false)
    }
}
