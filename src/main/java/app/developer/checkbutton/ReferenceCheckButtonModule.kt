/*
 * Supplies the check-button screen's view model and the factory that builds it. The factory maps
 * ReferenceCheckButtonViewModel to a creator and carries the saved bundle, init function, state
 * bundler and context supplier. The activity's viewModelProviderFactory must already be set before
 * the view model is requested.
 */
package app.developer.checkbutton

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.StateBundler
import app.device2.ContextSupplier
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonViewModel

class ReferenceCheckButtonModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = ModuleDefaultInitFunction
) : ViewModelFactoryProvider {

    /**
     * ViewModelProvider keeps the instance in the activity's store, so repeated calls, even after
     * rotation, return the same view model.
     */
    fun provideReferenceSelectionButtonViewModel(): ReferenceCheckButtonViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get<ReferenceCheckButtonViewModel>(ReferenceCheckButtonViewModel::class.java)

    /**
     * Only ReferenceCheckButtonViewModel is registered with this factory.
     */
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(ReferenceCheckButtonViewModel::class, ReferenceCheckButtonViewModelCreator)

    /**
     * Builds a new view model on every call.
     */
    object ReferenceCheckButtonViewModelCreator : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = ReferenceCheckButtonViewModel()
    }

    // No-op initializer used when none is supplied.
    object ModuleDefaultInitFunction : (ViewModel) -> Unit {
        /**
         * Leaves the view model as created.
         */
        override fun invoke(it: ViewModel) = Unit
    }
}
