/*
 * Injects dependencies into the terms activity.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

interface TermsActivityInjector {
    fun inject(activity: TermsActivity)
}
