/*
 * Supplies DateTimeSelectionViewModel for a dialog fragment. A ViewModelFactory built from the
 * saved bundle, an init callback, a StateBundler and a ContextSupplier registers a creator for
 * that class. Lookups go through the fragment's viewModelProviderFactory, which must be assigned
 * before provideBottomSheetTelreVikViewModel is called.
 */
package app.telrevik

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseDialogFragment
import app.di.common.ViewModelFunctionsModule
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class BottomSheetTelreVikModule(private val dialogFragment: BaseDialogFragment,
                                   private val savedState: Bundle?,
                                   private val initFunction: (ViewModel) -> Unit = DefaultInitializer
): ViewModelFunctionsModule {

    fun provideBottomSheetTelreVikViewModel(): DateTimeSelectionViewModel {
        // Scoped to the fragment, so the view model lives as long as the fragment's ViewModelStore
        // rather than the hosting activity's.
        return ViewModelProvider(dialogFragment, dialogFragment.viewModelProviderFactory)[DateTimeSelectionViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler,
                                                 contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
                .provides(DateTimeSelectionViewModel::class, BottomSheetViewModelCreator)
    }

    private object BottomSheetViewModelCreator : Function0<BaseViewModel> {
        override fun invoke(): BaseViewModel = DateTimeSelectionViewModel()
    }

    /**
     * No-op default: created view models receive no extra setup.
     */
    private object DefaultInitializer: Function1<ViewModel, Unit> {
        override fun invoke(viewModel: ViewModel) { }
    }
}
