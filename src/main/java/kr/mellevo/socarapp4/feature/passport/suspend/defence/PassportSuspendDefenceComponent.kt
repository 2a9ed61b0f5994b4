/*
 * Graph entry that injects the view model and extends itself with the screen module.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

interface PassportSuspendDefenceComponent {
    fun inject(viewModel: PassportSuspendDefenceViewModel)

    fun plus(module: PassportSuspendDefenceModule): PassportSuspendDefenceInjector
}
