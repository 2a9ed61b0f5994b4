/*
 * Supplies the migration screen's view model and the factory that creates it.
 * provideViewModelProviderFactory registers MigrationViewModelProvider for
 * BusinessMigrationViewModel in a ViewModelFactory, which also carries the saved state, the init
 * hook, the state bundler and the context supplier. provideBusinessMigrationViewModel asks a
 * ViewModelProvider on the activity. That provider returns the instance already stored there, or
 * creates one through activity.viewModelProviderFactory.
 */
package business.migration

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class MigrationViewModelModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {

    fun provideBusinessMigrationViewModel(): BusinessMigrationViewModel {
        return ViewModelProvider(
            activity,
            activity.viewModelProviderFactory
        ).get(BusinessMigrationViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState,
            initFunction,
            intentExtractor,
            contextSupplier
        ).provides(
            BusinessMigrationViewModel::class,
            MigrationViewModelProvider
        )
    }

    object DefaultInitFunction : (ViewModel) -> Unit {

        override fun invoke(it: ViewModel) = Unit
    }

    object MigrationViewModelProvider : () -> BaseViewModel {

        /**
         * Returns a fresh instance on each call, so any reuse comes from the activity's
         * ViewModelProvider store, not from here.
         */
        override fun invoke() = BusinessMigrationViewModel()
    }
}
