/*
 * Error callback for the launch screen. For any throwable, it sends the launch intent's data and
 * extras to RootActivity as a view intent, then finishes the launch activity. It logs and returns
 * true only for BranchTimeoutException; other errors still cause the hand-off but return false.
 */
package launch.di

import android.content.Intent
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import kr.mellevo.socarapp4.feature.launch.LaunchViewModel
import kr.mellevo.socarapp4.feature.launch.root.RootActivity
import app.fileops.logError

internal class BranchTimeoutHandler(private val activity: LaunchActivity) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        // RootActivity로 Intent 전달
        Intent(Intent.ACTION_VIEW, activity.intent.data, activity.context, RootActivity::class.java)
            .apply { activity.intent.extras?.let(::putExtras) }
            .let(activity.activity::requestActivity)
            .asReplacement()

        activity.activity.finishWithTransition().asReplacement()
        return if (throwable is LaunchViewModel.BranchTimeoutException) {
            throwable.logError(activity)
            true
        } else false
    }
}
