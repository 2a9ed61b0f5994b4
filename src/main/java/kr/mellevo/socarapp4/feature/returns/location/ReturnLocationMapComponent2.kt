/*
 * Builds the return location map view model for an activity. The provider method asks the
 * activity's factory for the view model. That factory comes from the override below, which hands
 * the saved state, init function, state bundler and context supplier to the factory and registers
 * a plain constructor for this one view-model class.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class ReturnLocationMapComponent2(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // A new provider keyed on the activity returns the same instance for as long as that
    // activity's view-model store keeps it.
    fun provideReturnLocationMapViewModel(): ReturnLocationMapViewModel = ViewModelProvider(
        activity,
        activity.viewModelProviderFactory
    ).get(ReturnLocationMapViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(
        savedInstanceState,
        initFunction,
        intentExtractor,
        contextSupplier
    ).provides(ReturnLocationMapViewModel::class) {
        ReturnLocationMapViewModel()
    }
}
