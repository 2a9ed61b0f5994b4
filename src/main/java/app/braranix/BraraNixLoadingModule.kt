/*
 * Supplies BraraNixLoadingViewModel to Dagger, scoped to the given activity, along with a factory
 * that can build it. The factory combines the saved-state bundle, which may be null, the init
 * callback, which defaults to a no-op, and the injected StateBundler and ContextSupplier.
 */
package app.braranix

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import jz.ViewModelFactory
import app.di.common.ViewModelFactoryProvider
import dagger.Module
import dagger.Provides
import app.device2.ContextSupplier
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel

@Module
class BraraNixLoadingModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // ViewModelProvider.get returns the instance already held by the activity's ViewModelStore, so
    // every injection during the activity's life gets the same view model.
    @Provides
    fun provideBraraNixLoadingViewModel(): BraraNixLoadingViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(BraraNixLoadingViewModel::class.java)

    // Registers only BraraNixLoadingViewModel with the factory, built through its constructor
    // reference.
    @Provides
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ) =
        ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier).provides(
            BraraNixLoadingViewModel::class,
            ::BraraNixLoadingViewModel
        )
}
