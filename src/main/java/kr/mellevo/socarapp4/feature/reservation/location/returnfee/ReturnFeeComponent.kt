/*
 * Injection component that fills both return-fee view models and builds an injector from a
 * view-model module.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

interface ReturnFeeComponent {
    fun plus(module: ReturnFeeViewModelModule): ReturnFeeInjector

    fun inject(viewModel: ReturnFeeViewModel)

    fun inject(mapViewModel: ReturnFeeMapViewModel)
}
