/*
 * Parses the given string into a URI, wraps it in an ACTION_VIEW intent and launches it through
 * the activity's requestActivity helper.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import android.content.Intent
import android.net.Uri

internal class OpenUrlAction(
    private val activity: RequirementNoticeActivity
) : (String) -> Unit {

    override fun invoke(p1: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(p1))
            .let { activity.activity.requestActivity(it).asDefault() }
    }
}
