/*
 * Builds the factory that creates RouteRegistrationViewModel from saved state, an init hook, a
 * state bundler and a context supplier, and fetches the model scoped to the given activity.
 */
package app.di.route

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel

class RouteRegistrationViewModelProvider(
    private  val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {
    // Stateless creator handed to the factory for RouteRegistrationViewModel, so one shared object
    // serves every provider instance.
    private object RouteRegistrationViewModelCreator : () -> RouteRegistrationViewModel {
        override fun invoke(): RouteRegistrationViewModel = RouteRegistrationViewModel()
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState, initFunction, intentExtractor, contextSupplier
        ).provides(RouteRegistrationViewModel::class, RouteRegistrationViewModelCreator)
    }
    // Goes through the activity's viewModelProviderFactory rather than building a new factory;
    // ViewModelProvider returns the instance already stored for this activity and creates one only
    // on the first request.
    fun provideRouteRegistrationViewModel(): RouteRegistrationViewModel {
        val factory: ViewModelProvider.Factory = activity.viewModelProviderFactory
        val provider = ViewModelProvider(activity, factory)
        return provider.get(RouteRegistrationViewModel::class.java)
    }
}
