/*
 * Holds the popup-ads dialog, its saved state and an optional view-model init hook, and builds the
 * ViewModelProvider.Factory that can create PopupAdsViewModel. providePopupAdsViewModel then asks
 * a ViewModelProvider owned by the dialog, using the dialog's own viewModelProviderFactory, for
 * the PopupAdsViewModel instance.
 */
package app.di.ads

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel
import app.di.common.ViewModelFunctionsModule
import app.dialog.BaseDialogFragment2
import app.device2.ContextSupplier
import app.device2.StateBundler

class PopupAdsModule(
    val dialogFragment: BaseDialogFragment2,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = NoOpInitFunction,
) : ViewModelFunctionsModule {

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        // The saved Bundle and init hook go into the factory, and provides registers
        // PopupAdsViewModelFactory for the PopupAdsViewModel class.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(PopupAdsViewModel::class, PopupAdsViewModelFactory)
    }

    /**
     * Default hook, so callers that need no view-model setup can leave out initFunction.
     */
    object NoOpInitFunction : (ViewModel) -> Unit {
        override fun invoke(q: ViewModel) {
            // do nothing
        }
    }

    object PopupAdsViewModelFactory : () -> BaseViewModel {

        override fun invoke(): BaseViewModel {
            return PopupAdsViewModel()
        }
    }

    fun providePopupAdsViewModel(): PopupAdsViewModel {
        // The provider is owned by dialogFragment, so repeated calls during its lifetime return
        // the same cached instance.
        return ViewModelProvider(dialogFragment, dialogFragment.viewModelProviderFactory).get(PopupAdsViewModel::class.java)
    }
}
