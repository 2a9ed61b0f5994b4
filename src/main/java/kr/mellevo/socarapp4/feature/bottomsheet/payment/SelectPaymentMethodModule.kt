/*
 * Provides SelectPaymentMethodViewModel for a dialog fragment: one method builds a factory that
 * carries the saved state and init hook, and the other fetches the ViewModel scoped to the
 * fragment.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFunctionsModule
import app.dialog.BaseDialogFragment
import jz.ViewModelFactory

class SelectPaymentMethodModule(
    val dialogFragment: BaseDialogFragment,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFunctionsModule {

    // Scoped to the fragment's ViewModelStore, so repeated calls return the same instance until
    // the store is cleared; creation goes through whatever factory the fragment exposes.
    fun provideSelectPaymentMethodViewModel() = ViewModelProvider(
        dialogFragment,
        dialogFragment.viewModelProviderFactory
    ).get(SelectPaymentMethodViewModel::class.java)

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier) = ViewModelFactory(
        savedInstanceState,
        initFunction,
        intentExtractor,
        contextSupplier
    ).provides(SelectPaymentMethodViewModel::class) { SelectPaymentMethodViewModel() }
}
