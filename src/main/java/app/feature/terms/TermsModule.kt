/*
 * Provides the terms agreement view model for an activity. A factory that knows how to build this
 * view model is made from the saved state and init function. The view model is then fetched
 * through the activity's own provider factory.
 */
package app.feature.terms

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.account.terms.TermsAgreementViewModel

class TermsModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // Reads activity.viewModelProviderFactory, so that factory must be set before this runs; the
    // provider returns the activity's existing instance if one is already stored.
    fun provideTermsViewModel() =
        ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(TermsAgreementViewModel::class.java)

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        // Registers a no-argument constructor for TermsAgreementViewModel; initFunction defaults
        // to a no-op.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(TermsAgreementViewModel::class) { TermsAgreementViewModel() }
    }
}
