/*
 * Supplies the ReservationDetailViewModel for a dialog fragment. The factory method builds a
 * ViewModelFactory from the saved bundle, an init function and the given state and context
 * helpers, registering TelreVikViewModelFactory as the creator for that class. The provide method
 * then asks a ViewModelProvider scoped to the dialog fragment for the instance, relying on the
 * fragment's viewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseDialogFragment
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.di.common.ViewModelFunctionsModule
import app.device2.ContextSupplier
import app.device2.StateBundler

/**
 * initFunction defaults to a no-op, so callers without setup work can omit it.
 */
class TelreVikSheetFactory(
    private val dialogFragment: BaseDialogFragment,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFunctionsModule {

    // Scoped to the dialog fragment, so repeated calls for the same fragment return the same
    // retained instance.
    fun provideBottomSheetTelreVikViewModel(): ReservationDetailViewModel {
        return ViewModelProvider(dialogFragment, dialogFragment.viewModelProviderFactory).get(ReservationDetailViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(ReservationDetailViewModel::class, TelreVikViewModelFactory)
    }

    // Creator handed to provides; each call builds a fresh view model with no arguments.
    object TelreVikViewModelFactory : () -> BaseViewModel {

        override operator fun invoke(): BaseViewModel {
            return ReservationDetailViewModel()
        }
    }
}
