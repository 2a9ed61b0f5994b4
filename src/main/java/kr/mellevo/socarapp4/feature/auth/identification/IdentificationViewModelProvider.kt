/*
 * Supplies the identification view model for a BaseActivity. One path builds a ViewModelFactory
 * that carries saved state, an init hook, an intent extractor and a context supplier, and
 * registers IdentificationViewModel with it. The other path asks an activity-scoped
 * ViewModelProvider for the instance, so repeated calls within that activity return the same view
 * model.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class IdentificationViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = NoOpInitFunction,
) : ViewModelFactoryProvider {

    /**
     * Uses the activity's viewModelProviderFactory and returns the existing
     * IdentificationViewModel for this activity if there is one, or creates a new one otherwise.
     */
    fun provideIdentificationViewModel(): IdentificationViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(IdentificationViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // savedInstanceState may be null on a first launch and is passed through as is.
        // initFunction defaults to NoOpInitFunction.
        return ViewModelFactory(
            savedState = savedInstanceState,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier
        ).provides(IdentificationViewModel::class, IdentificationViewModelFactory)
    }

    /**
     * Default initFunction that leaves the created view model untouched.
     */
    private object NoOpInitFunction : Function1<ViewModel, Unit> {
        override fun invoke(it: ViewModel) {}
    }

    /**
     * Creates a fresh IdentificationViewModel whenever the factory needs one. It is typed as
     * BaseViewModel so it can be registered with provides.
     */
    private object IdentificationViewModelFactory : Function0<BaseViewModel>{
        override fun invoke(): BaseViewModel = IdentificationViewModel()
    }
}
