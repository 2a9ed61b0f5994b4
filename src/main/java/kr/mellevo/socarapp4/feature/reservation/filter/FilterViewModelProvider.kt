/*
 * Builds the filter screen's ViewModel factory and fetches the FilterViewModel scoped to the given
 * activity.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory

class FilterViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {

    // Uses the activity's own viewModelProviderFactory rather than the factory built below. The
    // instance is kept in the activity's ViewModelStore, so repeated calls return the same one
    // while that store lives.
    fun provideFilterViewModel(): FilterViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(FilterViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        // The factory receives the saved state, the init callback, the state bundler and the
        // context supplier, and it is registered to create FilterViewModel with its no-argument
        // constructor.
        return ViewModelFactory(
            savedInstanceState,
            initFunction,
            intentExtractor,
            contextSupplier,
        ).provides(FilterViewModel::class) {
            FilterViewModel()
        }
    }
}
