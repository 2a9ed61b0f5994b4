/*
 * Injects the maintenance view model and adds the server-error child component.
 */
package app.bike.di

interface AppComponent {
    fun inject(viewModel: BikeMaintenanceViewModel)

    fun plus(module: BikeServerErrorModule): BikeServerErrorComponent
}
