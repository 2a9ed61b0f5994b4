/*
 * Injection entry for the notice activity, obtained from NoticeSubcomponent.plus.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

interface NoticeActivityInjector {

    fun inject(activity: CorpRequirementNoticeActivity)
}
