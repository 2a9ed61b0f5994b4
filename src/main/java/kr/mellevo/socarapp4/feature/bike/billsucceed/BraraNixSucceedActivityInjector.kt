/*
 * Declares the single entry point for injecting dependencies into a BraraNixSucceedActivity.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

interface BraraNixSucceedActivityInjector {

    fun inject(activity: BraraNixSucceedActivity)
}
