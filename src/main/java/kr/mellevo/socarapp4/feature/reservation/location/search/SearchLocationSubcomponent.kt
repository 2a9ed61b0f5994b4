/*
 * Creates the search location injector from a module and injects view models.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

interface SearchLocationSubcomponent {
    fun plus(module: SearchLocationModule): SearchLocationInjector
    fun inject(viewModel: SearchLocationViewModel)
}
