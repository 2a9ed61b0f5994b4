/*
 * Supplies the return-map screen's view model. The factory method builds a ViewModelFactory from
 * the saved state, init callback, state bundler and context supplier, and registers how to create
 * ReturnMapViewModel. The provider method then fetches the model through the activity's own
 * viewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory

class ReturnMapActivityModule(val activity: BaseActivity, val savedInstanceState: Bundle?, val initFunction: (ViewModel) -> Unit = {}) : ViewModelFactoryProvider {
    // ViewModelProvider keeps one instance per activity, so repeated calls return the same view
    // model.
    fun provideReturnMapActivityViewModel(): ReturnMapViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReturnMapViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedInstanceState,
            initFunction,
            intentExtractor,
            contextSupplier
        ).provides(ReturnMapViewModel::class) {
            // Built with no arguments; the saved state and init callback go to the factory
            // instead.
            ReturnMapViewModel()
        }
    }
}
