/*
 * Supplies BikeRentScanViewModel to the activity's graph. The provider method fetches the view
 * model through the activity's ViewModelProvider factory, and the factory method builds that
 * factory from the saved bundle, an init hook, the state bundler and the context supplier.
 */
package app.di.bikerent

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel

@Module
class BikeRentScanModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    @Provides
    fun provideBikeRentScanViewModel(): BikeRentScanViewModel {
        // A ViewModelProvider owned by the activity returns its stored instance, so repeated
        // injections share one view model.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[BikeRentScanViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        // Only BikeRentScanViewModel is registered here, and initFunction defaults to a no-op.
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(BikeRentScanViewModel::class) {
                BikeRentScanViewModel()
            }
    }
}
