/*
 * Supplies the rent detail screen's two view models and the factory that builds them. The factory
 * is built from the saved state bundle, the init callback (a no-op by default), the state bundler
 * and the context supplier. It registers a no-argument constructor for each of the two view model
 * types. The provide methods ask a ViewModelProvider scoped to the activity, so repeat calls
 * return the same instance while the activity's store lives.
 */
package app.rentdetail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

class RentDetailViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    fun provideRentDetailMapViewModel(): RentDetailMapViewModel {
        // This uses activity.viewModelProviderFactory, not the factory built below, so the two
        // agree only if the activity holds that factory.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(RentDetailMapViewModel::class.java)
    }

    fun provideRentDetailViewModel(): RentDetailViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(RentDetailViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(RentDetailViewModel::class) { RentDetailViewModel() }
            .provides(RentDetailMapViewModel::class) { RentDetailMapViewModel() }
    }

}
