/*
 * Subcomponent contract: adding the time-check module yields the fragment injector, and it also
 * injects the ViewModel directly.
 */
package app.di.delivery

interface DeliveryTimeCheckSubcomponent {
	fun plus(module: DeliveryTimeCheckModule): DeliveryTimeCheckInjector
	fun inject(viewModel: DeliveryTimeCheckViewModel)
}
