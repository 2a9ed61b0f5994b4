/*
 * Injects the notification view model and derives an activity injector from a module.
 */
package app.di.reference

interface NotificationComponent {

    fun inject(viewModel: NotificationViewModel)

    fun plus(module: NotificationViewModelModule): ActivityInjector
}
