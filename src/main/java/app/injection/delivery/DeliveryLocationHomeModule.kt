/*
 * Supplies the delivery-location screen's ViewModel factory and its ViewModel.
 * provideViewModelProviderFactory builds a ViewModelFactory from the bundle, the init hook and the
 * two suppliers, and registers DeliveryLocationViewModelFactory as the way to create
 * DeliveryLocationHomeViewModel. provideDeliveryLocationHomeViewModel then looks that ViewModel up
 * through the activity's own viewModelProviderFactory.
 */
package app.injection.delivery

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel

class DeliveryLocationHomeModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: Function1<ViewModel, Unit> = DefaultInitFunction
) : ViewModelFactoryProvider {
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // Maps DeliveryLocationHomeViewModel to its creating function so the factory can build it
        // on demand; bundle is passed through as is and may be null.
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(DeliveryLocationHomeViewModel::class, DeliveryLocationViewModelFactory)
    }

    fun provideDeliveryLocationHomeViewModel(): DeliveryLocationHomeViewModel {
      // A ViewModelProvider scoped to the activity hands back the same instance on repeat calls
      // while the activity's ViewModelStore lives.
      return ViewModelProvider(activity, activity.viewModelProviderFactory)[DeliveryLocationHomeViewModel::class.java]
    }

    object DeliveryLocationViewModelFactory : Function0<BaseViewModel> {
        override fun invoke(): BaseViewModel {
            return DeliveryLocationHomeViewModel()
        }
    }

    /**
     * The default init hook does nothing, so ViewModels are used as constructed unless a caller
     * passes its own hook.
     */
    object DefaultInitFunction : Function1<ViewModel, Unit> {
        override fun invoke(value: ViewModel) {
        }

    }
}
