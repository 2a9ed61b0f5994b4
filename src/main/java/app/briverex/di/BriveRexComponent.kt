/*
 * Subcomponent that injects the view model and derives an activity injector.
 */
package app.briverex.di

import dagger.Subcomponent

@Subcomponent
interface BriveRexComponent {
    fun inject(viewModel: BriveRexViewModel)

    fun plus(module: BriveRexViewModelModule): ActivityInjector
}
