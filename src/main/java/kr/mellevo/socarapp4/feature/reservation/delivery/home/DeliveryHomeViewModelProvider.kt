/*
 * Builds the view model factory for the delivery home activity and fetches its view models. The
 * factory registers DeliveryHomeViewModel and DeliveryTimeViewModel together with the saved state,
 * initFunction, intent extractor and context supplier. Both provide methods fetch activity-scoped
 * instances through the activity's viewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class DeliveryHomeViewModelProvider(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState,
            initFunction,
            intentExtractor,
            contextSupplier
        )
            .provides(DeliveryHomeViewModel::class) { DeliveryHomeViewModel() }
            .provides(DeliveryTimeViewModel::class) { DeliveryTimeViewModel() }
    }

    // ViewModelProvider keeps one instance per activity, so repeated calls return the same view
    // model until the activity is finally destroyed.
    fun provideDeliveryHomeViewModel(): DeliveryHomeViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(DeliveryHomeViewModel::class.java)
    }
    fun provideDeliveryTimeViewModel(): DeliveryTimeViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(DeliveryTimeViewModel::class.java)
    }
}
