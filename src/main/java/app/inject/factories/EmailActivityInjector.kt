/*
 * Injects dependencies into the e-mail screen activity. The component's plus operator yields it.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

interface EmailActivityInjector {

    fun inject(activity: PersonalBusinessEmailActivity)
}
