/*
 * Provides the personal business setting view model for a base activity, along with the factory
 * that creates it.
 */
package app.di.personalbusiness

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.di.common.ViewModelFactoryProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel

class SettingViewModelModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
): ViewModelFactoryProvider {

    // Uses the activity's own viewModelProviderFactory, so the instance is scoped to the activity.
    // Repeated calls return the same view model while that store lives.
    fun providePersonalBusinessSettingViewModel(): PersonalBusinessSettingViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(PersonalBusinessSettingViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // The factory receives the saved state bundle, the init callback (a no-op by default), the
        // state bundler and the context supplier. It builds PersonalBusinessSettingViewModel with
        // its no-argument constructor.
        return ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
            .provides(PersonalBusinessSettingViewModel::class) {
                PersonalBusinessSettingViewModel()
            }
    }
}
