/*
 * Injects the e-mail view model directly. Calling plus with a view-model module yields the
 * activity injector.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel

interface EmailComponent {

    operator fun plus(activityModule: EmailViewModelModule): EmailActivityInjector

    fun inject(emailViewModel: PersonalBusinessEmailViewModel)
}
