/*
 * Builds the intent from a RootActivity.RequestConfig, launches it for a result through the
 * config's request launcher, and passes that result to asTransition with the config's transition
 * type.
 */
package kr.mellevo.socarapp4.feature.launch.root

import android.content.Intent

class ActivityLauncher(private val activity: RootActivity) : (RootActivity.RequestConfig) -> Unit {

    override fun invoke(config: RootActivity.RequestConfig) {

        val (requestLauncher, transitionType, intentFactory) = config
        with(activity) {

            // FLAG_ACTIVITY_CLEAR_TOP makes Android close activities above an existing instance of
            // the target rather than stack another copy.
            val intent: Intent = intentFactory(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val result = this.activity.requestActivityForResult(intent, requestLauncher)
            result.asTransition(transitionType)
        }
    }
}
