/*
 * Supplies the view model for the server-error screen. The factory registers a no-argument creator
 * for BikeMaintenanceViewModel, and the provider method asks the activity's ViewModelProvider for
 * that model.
 */
package app.bike.di

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class BikeServerErrorModule(
    val activity: BaseActivity,
    val bundle: Bundle?,
    val initFunction: (ViewModel)->Unit = {}
) : ViewModelFactoryProvider {
    // Returns the model already kept for this activity, or creates one with the activity's
    // factory.
    fun provideBikeServerErrorViewModel(): BikeMaintenanceViewModel = ViewModelProvider(
        activity,
        activity.viewModelProviderFactory
    ).get(BikeMaintenanceViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // bundle and initFunction go to the factory unchanged.
        return ViewModelFactory(
            bundle,
            initFunction,
            intentExtractor,
            contextSupplier
        ).provides(BikeMaintenanceViewModel::class) {
            BikeMaintenanceViewModel()
        }
    }
}
