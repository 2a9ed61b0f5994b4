/*
 * Supplies the drive screen's two view models, both scoped to the activity, and the factory that
 * builds them. The factory passes the arguments, initFunction and the state and context helpers to
 * ViewModelFactory and registers a no-argument constructor for each view model type.
 */
package kr.mellevo.socarapp4.feature.drive

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import app.device2.ContextSupplier
import app.device2.StateBundler

class DriveViewModelProvider(
        private val activity: BaseActivity,
        private val arguments: Bundle?,
        private val initFunction: (androidx.lifecycle.ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {
    fun provideDriveStatusViewModel(): DriveStatusViewModel {
        // Scoped to the activity's ViewModelStore, so repeated calls return the same instance
        // until the activity is finished.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(DriveStatusViewModel::class.java)
    }

    fun provideSmartKeyViewModel(): SmartKeyViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(SmartKeyViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
            intentExtractor: StateBundler,
            contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(arguments, initFunction, intentExtractor, contextSupplier)
                .provides(DriveStatusViewModel::class) { DriveStatusViewModel() }
                .provides(SmartKeyViewModel::class) { SmartKeyViewModel() }
    }
}
