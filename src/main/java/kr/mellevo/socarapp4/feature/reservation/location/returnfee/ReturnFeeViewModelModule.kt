/*
 * Supplies the return fee view model and the return fee map view model for an activity. Both
 * provide functions read from a ViewModelProvider scoped to the activity and use the activity's
 * own factory. provideViewModelProviderFactory builds such a factory and registers a constructor
 * for each of the two classes. The factory also receives the saved-state bundle, an init function
 * that does nothing by default, the state bundler and the context supplier.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler

class ReturnFeeViewModelModule(
  private val activity: BaseActivity,
  private val bundle: Bundle?,
  private val initFunction: (ViewModel) -> Unit = DefaultViewModelInit,
) : ViewModelFactoryProvider {
    fun provideReturnFeeMapViewModel(): ReturnFeeMapViewModel {
        // Going through the provider returns the instance already held for this activity, if there
        // is one, rather than a new one on each call.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[ReturnFeeMapViewModel::class.java]
    }

    fun provideReturnFeeViewModel(): ReturnFeeViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[ReturnFeeViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
          .provides(ReturnFeeViewModel::class, ReturnFeeViewModelProvider)
          .provides(ReturnFeeMapViewModel::class, MapViewModelProvider)
    }

    internal object DefaultViewModelInit : (ViewModel) -> Unit {
        /**
         * Left empty so view models get no extra setup unless a caller passes its own init
         * function.
         */
        override fun invoke(it: ViewModel) {
        }
    }

    internal object ReturnFeeViewModelProvider : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return ReturnFeeViewModel()
        }
    }

    internal object MapViewModelProvider : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return ReturnFeeMapViewModel()
        }
    }
}
