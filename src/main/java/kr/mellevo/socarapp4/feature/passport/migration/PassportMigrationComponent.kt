/*
 * Injects the view model directly, or plus takes a view-model provider and returns a
 * PassportMigrationInjector.
 */
package kr.mellevo.socarapp4.feature.passport.migration

interface PassportMigrationComponent {
    fun inject(viewModel: PassportMigrationViewModel)
    operator fun plus(provider: PassportMigrationViewModelProvider): PassportMigrationInjector
}
