/*
 * Dagger subcomponent that injects the view model and creates the activity subcomponent from a
 * view-model provider.
 */
package app.braladex

import dagger.Subcomponent

@Subcomponent
interface ProgressbarComponent {
    fun inject(viewModel: ReferenceProgressbarViewModel)
    fun plus(viewModelProvider: ProgressbarViewModelProvider): ProgressbarSubcomponent
}
