/*
 * Injection target that supplies a WelcomeActivity with its dependencies.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

interface WelcomeActivityInjector {
    fun inject(activity: WelcomeActivity)
}
