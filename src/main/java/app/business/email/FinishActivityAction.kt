/*
 * Finishes the host activity with its finish transition, then calls asPaging on the value that
 * transition returns.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class FinishActivityAction(private val activity: CorpBusinessSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
