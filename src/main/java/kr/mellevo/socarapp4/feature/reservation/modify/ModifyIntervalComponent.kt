/*
 * Declares injection into ModifyIntervalViewModel, and `plus` with a
 * ModifyIntervalViewModelProvider yields a ModifyIntervalInjector.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

interface ModifyIntervalComponent {

    operator fun plus(viewModelProvider: ModifyIntervalViewModelProvider): ModifyIntervalInjector
    fun inject(viewModel: ModifyIntervalViewModel)
}
