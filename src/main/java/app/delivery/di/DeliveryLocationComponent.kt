/*
 * Dagger subcomponent over ViewModelErrorFunctionsModule; it injects the view model or adds the
 * fragment's subcomponent through plus.
 */
package app.delivery.di

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelErrorFunctionsModule::class])
interface DeliveryLocationComponent {
    fun plus(module: DeliveryLocationCheckModule): DeliveryLocationCheckComponent

    fun inject(viewModel: DeliveryLocationCheckViewModel)
}
