/*
 * Injects MigrationViewModel, and through plus yields an activity injector from a
 * MigrationViewModelProvider.
 */
package app.cache.cleanup

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel

interface MigrationComponent {
    fun inject(viewModel: MigrationViewModel)
    operator fun plus(module: MigrationViewModelProvider): MigrationActivityInjector
}
