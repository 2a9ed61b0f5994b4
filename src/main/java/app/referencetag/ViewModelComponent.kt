/*
 * This subcomponent injects the ViewModel with error handlers, and its plus extends it into the
 * activity's ReferenceTagComponent.
 */
package app.referencetag

import dagger.Subcomponent

@Subcomponent(modules = [ErrorFunctionsModule::class])
interface ViewModelComponent {
    fun inject(viewModel: ReferenceTagViewModel)
    operator fun plus(module: ReferenceTagModule): ReferenceTagComponent
}
