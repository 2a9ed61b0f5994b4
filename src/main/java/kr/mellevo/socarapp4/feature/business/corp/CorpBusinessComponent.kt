/*
 * Contract for injecting dependencies into a CorpBusinessActivity instance.
 */
package kr.mellevo.socarapp4.feature.business.corp

interface CorpBusinessComponent {
    fun inject(activity: CorpBusinessActivity)
}
