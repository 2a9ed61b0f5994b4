/*
 * Dagger subcomponent that injects MainTutorialAccommodationFragment using bindings from
 * MainTutorialAccommodationModule.
 */
package app.tutorial.di

import dagger.Subcomponent
import kr.mellevo.socarapp4.feature.main.tutorial.pages.accommodation.MainTutorialAccommodationFragment

@Subcomponent(modules = [MainTutorialAccommodationModule::class])
interface MainTutorialAccommodationSubcomponent {
    
    fun inject(fragment: MainTutorialAccommodationFragment)
}
