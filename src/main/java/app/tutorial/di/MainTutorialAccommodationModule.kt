/*
 * Dagger module for the accommodation tutorial page. It supplies a view model factory that knows
 * how to build MainTutorialViewModel, and hands out that view model through a ViewModelProvider.
 */
package app.tutorial.di

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.get
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseFragment
import app.di.common.ViewModelFunctionsModule
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class MainTutorialAccommodationModule(
    private val fragment: BaseFragment,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFunctionsModule {
    
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // The factory receives the bundle and initFunction, which defaults to doing nothing, and
        // MainTutorialViewModel is mapped to a no-argument builder.
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(MainTutorialViewModel::class) { MainTutorialViewModel() }
    }
    
    @Provides
    fun provideMainTutorialAccommodationViewModel(): MainTutorialViewModel {
        // Scoped to the host activity, not the fragment, so fragments of one activity share the
        // instance; requireActivity throws if the fragment is detached.
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelProviderFactory).get()
    }
}
