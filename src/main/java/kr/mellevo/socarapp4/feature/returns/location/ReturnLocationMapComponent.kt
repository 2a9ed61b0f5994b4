/*
 * Injection entry point that adds a ReturnLocationMapModule to get a subcomponent and injects the
 * map view model.
 */
package kr.mellevo.socarapp4.feature.returns.location

interface ReturnLocationMapComponent {
  operator fun plus(module: ReturnLocationMapModule): ReturnLocationMapSubcomponent
  fun inject(viewModel: ReturnLocationMapViewModel)
}
