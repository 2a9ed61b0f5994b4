/*
 * Lets Dagger fill an EmptyFragment from EmptyViewModelModule's bindings plus those of its parent.
 */
package app.emptyfragment

import dagger.Subcomponent

@Subcomponent(modules = [EmptyViewModelModule::class])
interface EmptyFragmentComponent {

    //region Inject Functions
    fun inject(fragment: EmptyFragment)
    //endregion
}
