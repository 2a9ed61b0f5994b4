/*
 * Declares one contract that injects dependencies into a CorpTermsActivity.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

interface TermsInjector {
    fun inject(activity: CorpTermsActivity)
}
