/*
 * Builds a MigrationSubcomponent from a MigrationViewModelModule and injects a
 * BusinessMigrationViewModel.
 */
package business.migration

interface AppMigrationComponent {

    fun plus(module: MigrationViewModelModule): MigrationSubcomponent

    fun inject(viewModel: BusinessMigrationViewModel)
}
