/*
 * Injection component that injects the view model or derives a module-specific injector.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

interface ProfileSelectComponent {

    fun plus(module: ProfileSelectModule): ProfileSelectInjector

    fun inject(viewModel: ProfileSelectViewModel)
}
