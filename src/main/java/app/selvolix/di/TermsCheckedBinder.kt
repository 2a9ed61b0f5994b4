/*
 * Writes each incoming Boolean onto the terms agree checkbox; it is the view-side counterpart of
 * TermsAgreeRelay.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

class TermsCheckedBinder(private val activity: CorpRequirementNoticeActivity) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        activity.binding.checkBusinessTermsAgree.isChecked = checked
    }
}
