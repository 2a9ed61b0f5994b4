/*
 * Injects RouteRegistrationViewModel; adding a RouteRegistrationViewModelProvider with plus yields
 * the activity's RouteRegistrationInjector.
 */
package app.di.route

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel

interface RouteRegistrationComponent {
    fun inject(viewModel: RouteRegistrationViewModel)
    operator fun plus(provider: RouteRegistrationViewModelProvider): RouteRegistrationInjector
}
