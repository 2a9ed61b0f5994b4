/*
 * Declares an injector that fills a ReturnCompletionActivity's dependencies.
 */
package kr.mellevo.socarapp4.feature.returns.completion

interface ReturnCompletionComponent2 {

    fun inject(activity: ReturnCompletionActivity)
}
