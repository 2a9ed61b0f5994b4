/*
 * Supplies the launch screen's ViewModel. The factory built here carries the saved-state bundle,
 * init function, state bundler and context supplier, and is registered to create LaunchViewModel.
 * provideLaunchViewModel looks the ViewModel up through the activity's own
 * viewModelProviderFactory, so an instance already held for that activity is returned instead of a
 * new one.
 */
package launch.di

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.launch.LaunchViewModel

class LaunchViewModelModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: ((ViewModel) -> Unit) = DefaultInitFunction,
) : ViewModelFactoryProvider {
    /**
     * Default init function that leaves the created ViewModel unchanged.
     */
    object DefaultInitFunction : ((ViewModel) -> Unit) {
        override fun invoke(p1: ViewModel) {
        }
    }

    fun provideLaunchViewModel(
    ): LaunchViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(LaunchViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
            .provides(LaunchViewModel::class, LaunchViewModelProvider)
    }

    object LaunchViewModelProvider : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = LaunchViewModel()
    }
}
