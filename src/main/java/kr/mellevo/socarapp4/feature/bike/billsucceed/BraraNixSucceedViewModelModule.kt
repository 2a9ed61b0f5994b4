/*
 * Supplies the success screen's view model through Android's ViewModelProvider.
 * provideViewModelProviderFactory builds a factory that carries the saved state, init function,
 * state bundler and context supplier, and maps BraraNixSucceedViewModel to a no-argument
 * constructor. provideBraraNixSucceedViewModel then asks a provider scoped to the activity for
 * that class, using the activity's viewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class BraraNixSucceedViewModelModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = NoOpInitializer,
) : ViewModelFactoryProvider {

    fun provideBraraNixSucceedViewModel(): BraraNixSucceedViewModel {
        // ViewModelProvider caches by class in the activity's ViewModelStore, so repeated calls
        // return the same instance until that store is cleared.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(BraraNixSucceedViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState,
            initFunction,
            intentExtractor,
            contextSupplier,
        ).provides(BraraNixSucceedViewModel::class, BraraNixSucceedViewModelFactory)
    }

    private object NoOpInitializer : (ViewModel) -> Unit {

        override fun invoke(it: ViewModel) = Unit
    }

    private object BraraNixSucceedViewModelFactory : () -> BaseViewModel {

        override fun invoke(): BaseViewModel = BraraNixSucceedViewModel()
    }
}
