/*
 * Contract whose single method receives a ReturnLocationMemoActivity to act on.
 */
package kr.mellevo.socarapp4.feature.returns.location

interface ReturnLocationMemoInjector {

    fun inject(activity: ReturnLocationMemoActivity)
}
