/*
 * Injects EmptyViewModel using ErrorFunctionsModule, and its plus method opens the child component
 * that injects EmptyFragment.
 */
package app.emptyfragment

import dagger.Subcomponent

@Subcomponent(modules = [ErrorFunctionsModule::class])
interface EmptyViewModelComponent {

    //region Inject Functions
    fun inject(viewModel: EmptyViewModel)
    //endregion

    fun plus(module: EmptyViewModelModule): EmptyFragmentComponent
}
