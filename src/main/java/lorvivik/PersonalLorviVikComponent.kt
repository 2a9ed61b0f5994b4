/*
 * A Dagger subcomponent that injects PersonalLorviVikViewModel and, through plus, yields the
 * activity's injector.
 */
package lorvivik

import dagger.Subcomponent

@Subcomponent
interface PersonalLorviVikComponent {

    fun inject(viewModel: PersonalLorviVikViewModel)

    fun plus(module: PersonalLorviVikModule): PersonalLorviVikInjector

}
