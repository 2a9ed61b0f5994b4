/*
 * On each Unit event, logs the submit click on the activity's view model, then requests corporate
 * invitation approval.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kotlin.jvm.internal.Lambda

class ApproveInvitationHandler(
    private val activity: CorpTermsActivity,
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.viewModel.logSubmitClick()
        activity.viewModel.approveCorpInvitation()
    }
}
