/*
 * Dagger module that supplies the delivery check view model, scoped to the given dialog fragment.
 * Its factory is a ViewModelFactory that creates DeliveryLocationCheckViewModel with a no-argument
 * constructor and also carries the saved bundle and initFunction.
 */
package app.delivery.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseDialogFragment
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class DeliveryLocationCheckModule(
    private val bottomSheetDialogFragment: BaseDialogFragment,
    private val bundle: Bundle?,
    private val initFunction: ((ViewModel) -> Unit) = { },
) : ViewModelFactoryProvider {

    @Provides
    fun provideDeliveryLocationCheckViewModel(): DeliveryLocationCheckViewModel {
        // The provider reads the fragment's own viewModelProviderFactory; because it is keyed on
        // the fragment, it returns one instance for the fragment's lifetime, including across
        // configuration changes.
        return ViewModelProvider(bottomSheetDialogFragment, bottomSheetDialogFragment.viewModelProviderFactory)[DeliveryLocationCheckViewModel::class.java]
    }

    @Provides
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier).provides(
            DeliveryLocationCheckViewModel::class
        ) { DeliveryLocationCheckViewModel() }
    }
}
