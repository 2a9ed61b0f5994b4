/*
 * An Action that hides one of the activity's two progress indicators, with index choosing which
 * one.
 */
package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import io.reactivex.functions.Action

class HideProgressRunnable(
    val activity: SmsCertificationActivity,
    val index: Int
) : Action {
    override fun run() {
        // Index 0 hides the main progress; any other value, including negatives, hides the local
        // progress.
        when (index) {
            0 -> {
                activity.hideProgress()
            }

            else -> {
                activity.hideProgressLocal()
            }
        }
    }
}
