/*
 * Injects SuspendViewModel, and plus pairs the component with a view-model provider to get the
 * activity's injector.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel

interface PassportSuspendComponent {
    fun inject(passportSuspendViewModel: SuspendViewModel)

    fun plus(viewModelProvider: PassportSuspendViewModelProvider): PassportSuspendInjector
}
