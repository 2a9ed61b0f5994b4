/*
 * Supplies the select-account view model for a host activity through a factory. That factory
 * carries the saved state, an init callback, the state bundler and the context supplier. By
 * default the init callback does nothing.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class SelectAccountModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {

    fun provideSelectAccountViewModel(): SelectAccountViewModel {
        // Because the activity is the store owner, repeat calls return the same instance, and it
        // survives configuration changes.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[SelectAccountViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // Registers only SelectAccountViewModel, which is built with no constructor arguments.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(SelectAccountViewModel::class) { SelectAccountViewModel() }
    }

    /**
     * The default callback leaves each created view model unchanged.
     */
    object DefaultInitFunction : Function1<ViewModel, Unit> {
        override fun invoke(p1: ViewModel) {}
    }
}
