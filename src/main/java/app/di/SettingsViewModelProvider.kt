/*
 * Supplies SettingsViewModel for the settings screen. provideViewModelProviderFactory builds a
 * factory that knows how to create SettingsViewModel, and provideSettingsViewModel fetches the
 * model through ViewModelProvider with the activity's viewModelProviderFactory, so the model lives
 * in that activity's view model store.
 */
package app.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

class SettingsViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = EmptyInitFunction()
) : ViewModelFactoryProvider {

    fun provideSettingsViewModel(): SettingsViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(SettingsViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // The factory gets the saved state, init function, intent extractor and context supplier,
        // and is told to create SettingsViewModel through SettingsViewModelCreator.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(
                SettingsViewModel::class,
                SettingsViewModelCreator()
            )
    }

    /**
     * Default initFunction, which leaves the created model unchanged.
     */
    class EmptyInitFunction : Function1<ViewModel, Unit> {
        override fun invoke(it: ViewModel) {
            // No initialization by default
        }
    }

    /**
     * Creates a new SettingsViewModel on each call, returned as a BaseViewModel.
     */
    class SettingsViewModelCreator : Function0<BaseViewModel> {
        override fun invoke(): BaseViewModel {
            return SettingsViewModel()
        }
    }
}
