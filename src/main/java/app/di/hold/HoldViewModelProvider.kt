/*
 * Connects HoldActivity's view model lookup to a factory. The factory built here registers
 * HoldViewModel's constructor, and provideHoldViewModel fetches the activity-scoped instance
 * through the activity's own factory.
 */
package app.di.hold

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory

class HoldViewModelProvider(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // Returns the activity's existing instance if there is one, so repeated calls share state.
    fun provideHoldViewModel(): HoldViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(HoldViewModel::class.java)

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory =
        ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
            .provides(HoldViewModel::class, ::HoldViewModel)
}
