/*
 * Dagger subcomponent holding ApiErrorFunctionsModule; it injects MainTutorialViewModel and opens
 * the accommodation page's subcomponent.
 */
package app.tutorial.di

import dagger.Subcomponent

@Subcomponent(modules = [ApiErrorFunctionsModule::class])
interface TutorialParentComponent {
    
    fun plus(module: MainTutorialAccommodationModule): MainTutorialAccommodationSubcomponent
    
    fun inject(viewModel: MainTutorialViewModel)
}
