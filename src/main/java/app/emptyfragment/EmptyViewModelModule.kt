/*
 * Supplies EmptyViewModel to the fragment: a factory builds the instance with the bundle and init
 * callback, and a provider method fetches it through ViewModelProvider.
 */
package app.emptyfragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFunctionsModule
import app.dialog.BaseFragment
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides

/**
 * view model 을 dagger 사용을 위한 코드
 */
@Module
class EmptyViewModelModule(
        private val fragment: BaseFragment,
        private val bundle: Bundle?,
        private val initFunction: (viewModel: ViewModel) -> Unit = { }
) : ViewModelFunctionsModule {

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier).provides(EmptyViewModel::class) { EmptyViewModel() }
    }

    @Provides
    fun provideEmptyViewModel(): EmptyViewModel {
        // ViewModelProvider returns the instance already stored for this fragment's owner, so the
        // factory builds EmptyViewModel only once per owner and later lookups reuse it.
        return ViewModelProvider(fragment.fragment, fragment.viewModelProviderFactory)[EmptyViewModel::class.java]
    }
}
