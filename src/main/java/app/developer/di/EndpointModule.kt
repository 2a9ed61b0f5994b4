/*
 * Supplies the endpoint screen's view model and the factory that builds it.
 * provideEndpointViewModel asks an activity-scoped ViewModelProvider, using the activity's own
 * factory, for the EndpointViewModel instance. provideViewModelProviderFactory builds a
 * ViewModelFactory from the saved state, the init function and the two suppliers. It registers
 * EndpointViewModel against a creator that constructs it with no arguments.
 */
package app.developer.di

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel
import app.device2.StateBundler
import app.device2.ContextSupplier
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity

class EndpointModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: ViewModel.() -> Unit = EmptyViewModelInit
) : ViewModelFactoryProvider {

    /**
     * Scoping to the activity returns the same instance for as long as that activity's
     * ViewModelStore lives.
     */
    fun provideEndpointViewModel(): EndpointViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[EndpointViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // savedState is null when the screen starts without a saved Bundle.
        return ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
            .provides(EndpointViewModel::class, EndpointViewModelFactory)
    }

    /**
     * The default init leaves the new view model unchanged.
     */
    private object EmptyViewModelInit : (ViewModel) -> Unit {

        override fun invoke(receiver: ViewModel) {}

    }

    private object EndpointViewModelFactory : () -> BaseViewModel {

        override fun invoke(): BaseViewModel {
            return EndpointViewModel()
        }

    }
}
