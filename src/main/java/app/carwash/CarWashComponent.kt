/*
 * Injects CarWashViewModel; adding a CarWashViewModelProvider with plus yields the activity's
 * CarWashActivityInjector.
 */
package app.carwash

import kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel

interface CarWashComponent {
    fun inject(viewModel: CarWashViewModel)
    operator fun plus(provider: CarWashViewModelProvider): CarWashActivityInjector
}
