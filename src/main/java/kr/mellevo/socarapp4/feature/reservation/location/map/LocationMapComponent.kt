/*
 * Injects the map view model and creates an activity injector from a view-model provider.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

interface LocationMapComponent {
    fun plus(viewModelProvider: LocationMapViewModelProvider): LocationMapActivityInjector
    fun inject(viewModel: LocationMapViewModel)
}
