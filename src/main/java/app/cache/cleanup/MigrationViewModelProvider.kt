/*
 * Supplies MigrationViewModel to an activity. provideViewModelProviderFactory builds a factory
 * that knows how to create it. provideHeavyMigrationViewModel fetches it through the activity's
 * own viewModelProviderFactory.
 */
package app.cache.cleanup

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel

class MigrationViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {
    fun provideHeavyMigrationViewModel(): MigrationViewModel {
        // ViewModelProvider returns the instance already held in the activity's ViewModelStore and
        // uses the factory only when none exists, so repeated calls return the same object until
        // the activity finishes.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(MigrationViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // The constructor's savedInstanceState and initFunction go into the factory, and
        // initFunction is a no-op when none was given. The lambda builds MigrationViewModel with
        // no arguments.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier).provides(MigrationViewModel::class) {
            MigrationViewModel()
        }
    }
}
