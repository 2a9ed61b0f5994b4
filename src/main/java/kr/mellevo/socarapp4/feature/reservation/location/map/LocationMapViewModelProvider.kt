/*
 * Builds the factory that creates LocationMapViewModel, and fetches that view model scoped to the
 * activity. provideViewModelProviderFactory registers LocationMapViewModelCreator with a
 * ViewModelFactory that carries the saved state, the init callback, the state bundler and the
 * context supplier.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.di.common.ViewModelFactoryProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import jz.ViewModelFactory

class LocationMapViewModelProvider(
    private val activity: BaseActivity,
    private val savedInstanceState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = NoOpInitializer,
) : ViewModelFactoryProvider {

    fun provideLocationMapViewModel(): LocationMapViewModel {
        // Keyed by the activity, ViewModelProvider returns the same instance while the activity's
        // ViewModelStore lives. Creation uses activity.viewModelProviderFactory, not the factory
        // built below.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(LocationMapViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState = savedInstanceState,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier,
        ).provides(LocationMapViewModel::class, LocationMapViewModelCreator)
    }
}
