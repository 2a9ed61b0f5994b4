/*
 * Supplies the settings view model and the factory that creates it. The factory receives the
 * saved-state bundle, the init callback, the intent extractor and the context supplier, and
 * registers a no-argument constructor for CorpBusinessSettingViewModel. The view model itself is
 * then fetched through ViewModelProvider, using the activity and its own viewModelProviderFactory.
 * As a result, an instance already held by the activity's ViewModelStore is returned instead of a
 * new one.
 */
package app.business.email

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel

class CorpBusinessSettingModule(
        private val activity: BaseActivity,
        private val savedState: Bundle?,
        private val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {

    fun provideCorpBusinessSettingViewModel(): CorpBusinessSettingViewModel = ViewModelProvider(
        activity,
        activity.viewModelProviderFactory
    ).get(CorpBusinessSettingViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(
        savedState = savedState,
        initFunction = initFunction,
        intentExtractor = intentExtractor,
        contextSupplier = contextSupplier
    ).provides(CorpBusinessSettingViewModel::class) {
        CorpBusinessSettingViewModel()
    }
}
