/*
 * Dagger module for the search activity that supplies its SearchViewModel. The view model comes
 * from a ViewModelProvider keyed to the activity and uses the activity's factory. This module also
 * builds that factory from the saved state, an init callback that defaults to a no-op, the state
 * bundler and the context supplier.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import jz.ViewModelFactory
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler

/**
 * @see SearchComponent.plus
 */
@Module
class SearchActivityModule(

    val activity: BaseActivity,

    val savedInstanceState: Bundle?,

    val initFunction: (ViewModel) -> Unit = {}

) : ViewModelFactoryProvider {

    // ViewModelProvider returns the SearchViewModel already held for this activity when one
    // exists, so repeated injections share one instance across configuration changes.
    @Provides
    fun provideSearchViewModel(): SearchViewModel = ViewModelProvider(
        activity,
        activity.viewModelProviderFactory
    ).get(SearchViewModel::class.java)

    // The factory gets the saved state and the init callback, plus a creator that builds a plain
    // SearchViewModel.
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(
            savedInstanceState,
            initFunction,
            intentExtractor,
            contextSupplier
        ).provides(
            SearchViewModel::class
        ) { SearchViewModel() }
}
