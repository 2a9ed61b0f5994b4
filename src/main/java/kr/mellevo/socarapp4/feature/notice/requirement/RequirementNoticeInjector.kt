/*
 * Declares a single hook for injecting dependencies into a RequirementNoticeActivity.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

interface RequirementNoticeInjector {

    fun inject(activity: RequirementNoticeActivity)
}
