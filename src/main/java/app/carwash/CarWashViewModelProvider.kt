/*
 * Builds the factory that creates CarWashViewModel from saved state, an init hook, a state bundler
 * and a context supplier, and fetches the model scoped to the activity.
 */
package app.carwash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel

class CarWashViewModelProvider(
    private  val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {
    // Stateless creator handed to the factory for CarWashViewModel, so one shared object is
    // enough.
    private object CarWashViewModelCreator : () -> CarWashViewModel {
        override fun invoke(): CarWashViewModel = CarWashViewModel()
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
           return ViewModelFactory(
               savedState, initFunction, intentExtractor, contextSupplier
           ).provides(CarWashViewModel::class, CarWashViewModelCreator)
    }
    // Goes through the activity's viewModelProviderFactory; ViewModelProvider returns the instance
    // already stored for this activity and creates one only on the first request.
    fun provideCarWashViewModel(): CarWashViewModel {
        val factory: ViewModelProvider.Factory = activity.viewModelProviderFactory
        val provider = ViewModelProvider(activity, factory)
        return provider.get(CarWashViewModel::class.java)
    }
}
