/*
 * Dagger subcomponent injecting ReferenceTextfieldViewModel; adding
 * ReferenceTextfieldViewModelModule returns a ReferenceTextfieldInjector.
 */
package app.di.developer

import dagger.Subcomponent

@Subcomponent(modules = [ReferenceErrorFunctionsModule::class])
interface ReferenceTextfieldComponent {
    fun inject(target: ReferenceTextfieldViewModel)

    operator fun plus(module: ReferenceTextfieldViewModelModule): ReferenceTextfieldInjector
}
