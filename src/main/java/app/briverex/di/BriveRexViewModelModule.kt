/*
 * Dagger module that hands the activity's BriveRexViewModel to injection and supplies the factory
 * that creates it. provideBriveRexViewModel resolves the instance through the activity's
 * viewModelProviderFactory.
 */
package app.briverex.di

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import dagger.Module
import dagger.Provides
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

@Module
class BriveRexViewModelModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = NoOpInitFunction
) : ViewModelFactoryProvider {
    @Provides
    fun provideBriveRexViewModel(): BriveRexViewModel {
        // ViewModelProvider is scoped to the activity's ViewModelStore, so it returns the existing
        // instance across configuration changes, and repeated calls share one view model.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(
            BriveRexViewModel::class.java
        )
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // Registers BriveRexViewModel with a no-argument creator; the bundle and
        // initFunction go to ViewModelFactory.
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(BriveRexViewModel::class, BriveRexViewModelFactory)
    }

    object BriveRexViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = BriveRexViewModel()
    }

    /**
     * Default initFunction, leaving the created view model unchanged.
     */
    object NoOpInitFunction : (ViewModel) -> Unit {
        override fun invoke(p1: ViewModel) {
            // nothing to implements
        }
    }
}
