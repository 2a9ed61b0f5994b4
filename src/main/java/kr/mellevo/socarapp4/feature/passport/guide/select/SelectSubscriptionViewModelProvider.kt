/*
 * Builds the view model factory for the dialog and fetches the SelectSubscriptionViewModel through
 * the androidx ViewModelProvider. The factory passes on the saved state, the init function, the
 * state bundler and the context supplier, and registers a no-argument constructor for
 * SelectSubscriptionViewModel. provideSelectSubscriptionViewModel reads the fragment's own
 * viewModelProviderFactory property rather than calling the method above.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseDialogFragment
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

/**
 * initFunction defaults to a no-op and is handed to ViewModelFactory unchanged.
 */
class SelectSubscriptionViewModelProvider(
    private val bottomSheetDialogFragment: BaseDialogFragment,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState,
            initFunction,
            intentExtractor,
            contextSupplier,
        ).provides(
            SelectSubscriptionViewModel::class,
        ) {
            SelectSubscriptionViewModel()
        }
    }

    // ViewModelProvider keeps the instance in the fragment's store, so repeated calls on the same
    // fragment return the same view model.
    fun provideSelectSubscriptionViewModel(): SelectSubscriptionViewModel {

        return ViewModelProvider(
            bottomSheetDialogFragment,
            bottomSheetDialogFragment.viewModelProviderFactory,
        )
            .get(
                SelectSubscriptionViewModel::class.java,
            )
    }
}
