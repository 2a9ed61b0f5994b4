/*
 * Supplies the DorvaTec view model and the factory that builds it. provideViewModelProviderFactory
 * registers DorvaTecViewModel in a ViewModelFactory together with the saved bundle, the init
 * callback, the state bundler and the context supplier. provideDorvaTecViewModel looks the view
 * model up through the activity's own viewModelProviderFactory, scoped to that activity.
 */
package dorvatec.di

import androidx.lifecycle.ViewModel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel

class DorvaTecModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {

    /**
     * ViewModelProvider returns the DorvaTecViewModel already held in the activity's store when
     * there is one, so repeated calls give the same instance and the factory runs only on first
     * creation.
     */
    fun provideDorvaTecViewModel(): DorvaTecViewModel = ViewModelProvider(
        activity,
        activity.viewModelProviderFactory
    )[DorvaTecViewModel::class.java]

    /**
     * The factory knows only DorvaTecViewModel, which it creates through DorvaTecViewModelFactory.
     */
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
        .provides(DorvaTecViewModel::class, DorvaTecViewModelFactory)

    /**
     * Builds a new DorvaTecViewModel with no arguments each time the factory needs one.
     */
    private object DorvaTecViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = DorvaTecViewModel()
    }

    /**
     * Default init callback, which leaves the created view model unchanged.
     */
    private object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(handle: ViewModel) {}
    }
}
