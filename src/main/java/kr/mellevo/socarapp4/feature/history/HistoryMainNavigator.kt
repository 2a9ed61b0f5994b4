/*
 * Finishes the history screen with its transition and opens the main screen.
 */
package kr.mellevo.socarapp4.feature.history

import android.content.Intent
import kr.mellevo.socarapp4.feature.main.MainActivity

class HistoryMainNavigator(private val activity: HistoryActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.activity
            .finishWithTransition()
            .asScene()
        // CLEAR_TOP reuses a running main activity in the task and closes the activities above it.
        // NEW_TASK lets the start run from a non-activity context.
        activity.activity.requestActivity(Intent(activity.context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            .asScene()
    }
}
