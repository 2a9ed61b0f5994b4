/*
 * Declares one inject call that receives the feedback activity.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

interface Injector {
    fun inject(activity: ReturnFeedbackActivity)
}
